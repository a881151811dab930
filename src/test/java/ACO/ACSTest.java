package ACO;

import WSD.TestWord;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ACSTest {

    // a window of words with these numbers of senses, none related to another
    static void Window(int... senses) {
        WSD.Public_var.ResultOfPre.clear();
        WSD.Public_var.indexresult.clear();
        for (int i = 0; i < senses.length; i++) {
            TestWord word = new TestWord();
            for (int j = 0; j < senses[i]; j++) {
                word.Offset.add("n" + i + j);
            }
            WSD.Public_var.ResultOfPre.add(word);
        }
        for (int i = 0; i < senses.length; i++) {
            for (int k = i + 1; k < senses.length; k++) {
                for (int j = 0; j < senses[i]; j++) {
                    for (int h = 0; h < senses[k]; h++) {
                        Relate(i, j, k, h, 0);
                    }
                }
            }
        }
    }

    // as WSenses stores the relatedness of sense j of word i and sense h of word k
    static void Relate(int i, int j, int k, int h, double value) {
        WSD.Public_var.ResultOfPre.get(i).RelatednessBP.put(j + "," + k + "," + h, value);
        WSD.Public_var.ResultOfPre.get(k).RelatednessBP.put(h + "," + i + "," + j, value);
    }

    @Test
    public void choosesTheTargetSenseMostRelatedToItsContext() {
        // Target sense 2 with word 0's sense 1 scores 3 + 4 = 7, ahead of sense 1 with 5 and sense
        // 0 with 1.
        Window(2, 3, 1); // the target is word 1; word 2 has a single sense
        Relate(0, 1, 1, 2, 3);
        Relate(1, 2, 2, 0, 4);
        Relate(0, 0, 1, 1, 5);
        Relate(1, 0, 2, 0, 1);
        new ACS(1);
        assertEquals(Arrays.asList(2), WSD.Public_var.indexresult);
    }

    @Test
    public void withNoRelatednessStillChoosesOneSenseOfTheTarget() {
        // Every tour scores 0, so the first tour built stays the best.
        Window(2, 3, 1);
        new ACS(1);
        assertEquals(1, WSD.Public_var.indexresult.size());
        assertTrue(WSD.Public_var.indexresult.get(0) >= 0 && WSD.Public_var.indexresult.get(0) < 3);
    }
}
