package WSD;

import ACO.ACS;
import TextAnalyzer.textanalyzer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WSensesTest {

    // a sentence of the text box as WSD_2.Findsenses hands it to WSenses
    static String FindSense(String sentence, String target) throws Exception {
        Public_var.files = new RWfiles();
        Public_var.analyzer = new textanalyzer();
        Public_var.datasetfolder = "Support3";
        Public_var.fileproperties = "file_properties3.0.xml";
        Public_var.FinalResult.clear();
        ArrayList<String> words = new ArrayList<String>(Arrays.asList(sentence.split(" ")));
        new WSenses(" " + sentence, words.indexOf(target), words);
        return String.join("", Public_var.FinalResult);
    }

    @Test
    public void findSenseGivesTheGlossThatTheContextSupports() throws Exception {
        assertTrue(FindSense("the canoe landed on the bank of the lake", "bank").startsWith("sloping land"));
        String sense = FindSense("i deposited my money in the bank", "bank");
        assertTrue(sense.startsWith("a financial institution"));
        // Support3/Cluster.txt joins the bank building to it, once however often Find sense is pressed
        assertEquals(2, sense.split("a building in which").length);
        // "didn't" is one word of the text and one word for the tagger: "know" keeps its own POS
        assertTrue(FindSense("she didn't know the answer", "know").startsWith("be aware"));
    }

    @Test
    public void relatednessOfSensesPastTheTenthReachesTheAntColony() throws Exception {
        Public_var.analyzer = new textanalyzer();
        Public_var.fileproperties = "file_properties3.0.xml";
        Public_var.wn = new WordNet();
        WSenses wsenses = new WSenses(0, new ArrayList<String>(Arrays.asList("zzz")), new ArrayList<String>(Arrays.asList("n")));
        // a target of 12 senses and a word of 11: only the target's sense 1 and the word's sense 10 share a token
        Public_var.ResultOfPre.clear();
        for (int i = 0; i < 2; i++) {
            TestWord word = new TestWord();
            for (int j = 0; j < 12 - i; j++) {
                word.Offset.add("n" + i + "." + j);
                // Every sense shares one domain, so only the gloss tokens tell senses apart.
                word.Domains.add(new ArrayList<String>(Arrays.asList("factotum")));
                // Every other token, such as "0.3", is unique to its sense.
                word.TokenOfGloss.add(new ArrayList<String>(Arrays.asList(j == (i == 0 ? 1 : 10) ? "shore" : i + "." + j)));
            }
            Public_var.ResultOfPre.add(word);
        }
        wsenses.Domains_All(0);
        wsenses.Calc_fitness_BP_All(1, 1);
        // Cleared so that the assertion sees only this search's answer.
        Public_var.indexresult.clear();
        new ACS(0);
        assertEquals(Arrays.asList(1), Public_var.indexresult);
    }
}
