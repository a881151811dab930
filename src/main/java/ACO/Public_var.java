/*
 * Process-wide static settings for the ACO search: ant count, pheromone evaporation and weights,
 * iteration count and bounds. num_ants has no initializer, so it stays 0 until assigned.
 */
package ACO;

public class Public_var {

    /* ACO PARAMETER*/
    /* Ants */
    public static int num_ants;

    /* Pheromone parameters */
   public static double evap = 0.02, localevap = 0.1, alpha = 1, beta = 2, lambda = 3;
    public static double Q = 1, InitPhero = 1;
    /* ACS parameters*/
    public static int Num_Iterations = 100;
    public static double Tmax = 0.0;
    public static double Tmin = 0.0;
    public static double T0 = 0.01;
    public static double q0 = 0.9;

}
