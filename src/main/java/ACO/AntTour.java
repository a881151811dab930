/*
 * Public mutable holder for a string list with its length, fitness and two integer fields.
 */
package ACO;

import java.util.ArrayList;

class AntTour {

    public ArrayList<String> Tour = new ArrayList<String>();
    public Double TourLength = 0.0;
    public Double Fitness = 0.0;
    public int  targetword;
    public int Biter;
    
}
