/*
 * Runs the whole SemEval pipeline once per corpus, each with its support folder and WordNet
 * properties file. It then checks the run's answer file against the folder's XXX.txt keys. There
 * must be as many answers as key lines, each answer must be a sense key of its key's lemma, and
 * both score workbooks must exist.
 */
package WSD;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(Parameterized.class)
public class SemEvalTest {

    // as CORPORA's four buttons start them
    @Parameters(name = "{1}")
    public static Object[][] corpora() {
        // Each row holds the corpus XML, the support folder that also holds XXX.txt, and the
        // properties file. The folder, column 1, names each test case.
        return new Object[][] {
            {"./SensEval2/engallwords.xml", "Support2", "file_properties3.0.xml"},
            {"./SensEval3/englishallwords.xml", "Support3", "file_properties3.0.xml"},
            {"./SemEval1707/englishallwords.xml", "Support1707", "file_properties2.1.xml"},
            {"./SemEval2007/engcoarseallwords.xml", "Support2007", "file_properties2.1.xml"}};
    }

    @Parameter(0)
    public String corpus;
    @Parameter(1)
    public String folder;
    @Parameter(2)
    public String fileproperties;

    @Test
    public void answersEveryTargetWithASenseOfItsWordAndWritesTheScores() throws Exception {
        // Deletes the old outputs first, so the existence checks below prove that this run wrote
        // them.
        for (String f : new String[] {"ResultRun#1.txt", "ResultRun#1.xls", "ResultAllRun.xls"}) {
            new File("Score", f).delete();
        }
        Public_var.NumRun = 1;
        Public_var.fileproperties = fileproperties;
        new SemEval(corpus, folder).Findsenses();

        HashMap<String, String> answers = new HashMap<String, String>();
        for (String line : Files.readAllLines(Paths.get("Score", "ResultRun#1.txt"))) {
            // Each line is an id and a sense key. A repeated id overwrites the earlier answer, so
            // the size check compares distinct ids with key lines.
            answers.put(line.split(" ")[0], line.split(" ")[1]);
        }
        List<String> keys = Files.readAllLines(Paths.get(folder, "XXX.txt"));
        assertEquals(keys.size(), answers.size());
        for (String key : keys) {
            String[] tokens = key.split(" ");
            // Key lines carry the id in field 1 and a sense key in field 2. The prefix up to and
            // including '%' keeps the lemma only: "bank%1:14:00::" gives "bank%", so any sense of
            // bank passes.
            String lemma = tokens[2].substring(0, tokens[2].indexOf('%') + 1);
            // The failure message shows the id and the answer given for it.
            assertTrue(tokens[1] + " " + answers.get(tokens[1]), answers.get(tokens[1]).startsWith(lemma));
        }
        assertTrue(new File("Score", "ResultRun#1.xls").exists());
        assertTrue(new File("Score", "ResultAllRun.xls").exists());
    }
}
