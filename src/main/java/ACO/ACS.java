/*
 * Chooses one sense for each word of the window by ant colony search and appends the sense found
 * for the target word to WSD.Public_var.indexresult. The constructor gives every sense of every
 * word in ResultOfPre a pheromone value. Each iteration then runs one ant per word through
 * BuildTour, which picks senses by pheromone and by relatedness to senses already picked, and
 * updates pheromone after each pick. After each iteration the best tour so far reinforces its
 * senses. Fitness and Relatedness read the RelatednessBP maps, and Update blends a value and
 * clamps it.
 */
package ACO;

import java.util.ArrayList;
import java.util.Random;

public class ACS {

    /**
     * One row per word and one entry per sense, in Offset order. All ants share it, so one ant's
     * local updates change the choices of the ants after it in the same iteration.
     */
    ArrayList<ArrayList<Double>> Pheromone = new ArrayList<ArrayList<Double>>();
    /**
     * Kept across iterations. Only a strictly higher fitness replaces it, so on a tie the earlier
     * tour stays.
     */
    AntTour BestTour = null;
    Random random = new Random();

    public ACS(int IndexTarget) {

        // One ant per word, so that each word is visited first by exactly one ant in each
        // iteration.
        Public_var.num_ants = WSD.Public_var.ResultOfPre.size();
        // With these bounds every pheromone value stays in [T0, InitPhero]. The local update pulls
        // a value toward the floor, and the global update can push it back up to the start value
        // at most.
        Public_var.Tmax = Public_var.InitPhero;
        Public_var.Tmin = Public_var.T0;

        for (int i = 0; i < WSD.Public_var.ResultOfPre.size(); i++) {
            Pheromone.add(new ArrayList<Double>());
            for (int j = 0; j < WSD.Public_var.ResultOfPre.get(i).Offset.size(); j++) {
                Pheromone.get(i).add(Public_var.InitPhero);
            }
        }

        for (int iter = 0; iter < Public_var.Num_Iterations; iter++) {
            // each ant starts its tour at another word of the window
            for (int a = 0; a < Public_var.num_ants; a++) {
                AntTour ant = BuildTour(a, IndexTarget);
                ant.Biter = iter;
                if (BestTour == null || ant.Fitness > BestTour.Fitness) {
                    BestTour = ant;
                }
            }
            // global update: the senses of the best tour
            for (int i = 0; i < BestTour.Tour.size(); i++) {
                // Tour is in word order, not visiting order, so position i is word i and the
                // parsed value is the index of its chosen sense.
                int j = Integer.parseInt(BestTour.Tour.get(i));
                // Deposits Q times the best fitness, capped at Tmax. A zero fitness pulls values
                // toward 0, and the clamp holds them at Tmin.
                Update(i, j, Public_var.evap, Public_var.Q * BestTour.Fitness);
            }
        }
        WSD.Public_var.indexresult.add(BestTour.targetword);
    }

    AntTour BuildTour(int start, int IndexTarget) {

        int n = WSD.Public_var.ResultOfPre.size();
        // -1 marks the words not yet visited, so the heuristic counts only senses already chosen.
        int[] chosen = new int[n];
        for (int i = 0; i < n; i++) {
            chosen[i] = -1;
        }

        for (int step = 0; step < n; step++) {
            // The walk wraps around the window: with n = 3 and start = 1, it visits words 1, 2, 0.
            int i = (start + step) % n;
            int senses = WSD.Public_var.ResultOfPre.get(i).Offset.size();
            double[] value = new double[senses];
            double total = 0;
            for (int j = 0; j < senses; j++) {
                // heuristic: the relatedness that sense j adds to the senses already chosen
                double heuristic = 0;
                for (int k = 0; k < n; k++) {
                    if (k != i && chosen[k] != -1) {
                        // For the first word visited no neighbour is chosen yet, so every
                        // heuristic is 0.
                        heuristic += Relatedness(i, j, k, chosen[k]);
                    }
                }
                // When the heuristic is 0 and beta is positive, the value is 0. If every sense
                // gets 0, the fallback below ranks the senses by pheromone.
                value[j] = Math.pow(Pheromone.get(i).get(j), Public_var.alpha) * Math.pow(heuristic, Public_var.beta);
                total += value[j];
            }
            if (total == 0) {// nothing related yet: the pheromone alone
                for (int j = 0; j < senses; j++) {
                    value[j] = Math.pow(Pheromone.get(i).get(j), Public_var.alpha);
                    total += value[j];
                }
            }

            int next = 0;
            // With probability q0 the ant takes the highest value, and on a tie it keeps the
            // lowest index. Otherwise it uses a roulette wheel.
            if (random.nextDouble() < Public_var.q0) {
                for (int j = 1; j < senses; j++) {
                    if (value[j] > value[next]) {
                        next = j;
                    }
                }
            } else {
                // Example with values [1, 3], total 4 and r = 2.5: sum 1 < 2.5, so next becomes 1
                // and sum becomes 4, and sense 1 is chosen. The bound on next stops at the last
                // sense if rounding leaves sum below r.
                double r = random.nextDouble() * total;
                double sum = value[0];
                while (sum < r && next < senses - 1) {
                    next++;
                    sum += value[next];
                }
            }
            chosen[i] = next;
            // local update
            Update(i, next, Public_var.localevap, Public_var.T0);
        }

        AntTour tour = new AntTour();
        for (int i = 0; i < n; i++) {
            tour.Tour.add(Integer.toString(chosen[i]));
        }
        // Holds the number of words, not a distance.
        tour.TourLength = (double) n;
        tour.Fitness = Fitness(chosen);
        // IndexTarget must be a valid word index in ResultOfPre.
        tour.targetword = chosen[IndexTarget];
        return tour;
    }

    // relatedness of sense j of word i and sense h of word k, as WSenses stored it in word i's map
    double Relatedness(int i, int j, int k, int h) {
        return WSD.Public_var.ResultOfPre.get(i).RelatednessBP.get(j + "," + k + "," + h);
    }

    double Fitness(int[] chosen) {
        double fitness = 0;
        for (int i = 0; i < chosen.length; i++) {
            // Counts each unordered pair once, reading it from the map of the lower-indexed word.
            for (int k = i + 1; k < chosen.length; k++) {
                fitness += Relatedness(i, chosen[i], k, chosen[k]);
            }
        }
        return fitness;
    }

    void Update(int i, int j, double rate, double toward) {
        // Example: rate 0.1, pheromone 1 and toward 0.5 give 0.9 + 0.05 = 0.95 before clamping.
        double phero = (1 - rate) * Pheromone.get(i).get(j) + rate * toward;
        phero = Math.max(Public_var.Tmin, Math.min(Public_var.Tmax, phero));
        Pheromone.get(i).set(j, phero);
    }
}
