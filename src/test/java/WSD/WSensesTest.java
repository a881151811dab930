package WSD;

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
    }
}
