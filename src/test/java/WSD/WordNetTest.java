/*
 * Checks WordNet.getgloss through the sense keys it produces for a word under different support
 * folders. It also checks that the WordNet constructor throws FileNotFoundException for a missing
 * properties file. SenseKeys sets the Public_var globals that the constructor and getgloss read,
 * so it must run before each lookup.
 */
package WSD;

import TextAnalyzer.textanalyzer;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class WordNetTest {

    static ArrayList<String> SenseKeys(String folder, String word, String pos) throws Exception {
        Public_var.datasetfolder = folder;
        Public_var.fileproperties = "file_properties3.0.xml";
        Public_var.analyzer = new textanalyzer();
        TestWord w = new TestWord();
        w.Word = word;
        w.POS = pos;
        new WordNet().getgloss(w);
        ArrayList<String> keys = new ArrayList<String>();
        // Each offsetkey entry holds the sense key at index 1.
        for (ArrayList<String> offsetkey : w.offsetkey) {
            keys.add(offsetkey.get(1));
        }
        return keys;
    }

    @Test
    public void support2And3KeepTheSensesOfTheOlderWordNetAndTheListedExceptions() throws Exception {
        // admission%1:07:00:: is new in WordNet 3.0
        assertEquals(Arrays.asList("admission%1:04:00::", "admission%1:10:00::", "admission%1:21:00::"),
                SenseKeys("Support3", "admission", "n"));
        // The same word under Support2007 keeps the sense that Support3 leaves out.
        assertTrue(SenseKeys("Support2007", "admission", "n").contains("admission%1:07:00::"));
        // not in the older WordNet either, but listed
        assertTrue(SenseKeys("Support2", "monthly", "a").contains("monthly%5:00:00:periodic:00"));
    }

    @Test
    public void aMissingPropertiesFileIsReported() {
        Public_var.fileproperties = "missing.xml";
        assertThrows(FileNotFoundException.class, () -> new WordNet());
    }
}
