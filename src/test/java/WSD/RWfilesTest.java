/*
 * Tests RWfiles against files written under the target and Score folders of the working directory.
 * One test scores a run's answers against keys read from a scoring folder, one expects a missing
 * run result to throw FileNotFoundException, and one reads a tagged POS file. The Score folder is
 * shared, so tests that write into it depend on what is already there.
 */
package WSD;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class RWfilesTest {

    static double Cell(Sheet sheet, int column, int row) {
        // The cell at (column, row) must hold a number, or the cast fails.
        return ((NumberCell) sheet.getCell(column, row)).getValue();
    }

    @Test
    public void scoresARightAWrongAndAnUnassignableAnswer() throws Exception {
        Files.createDirectories(Paths.get("target", "Scoring"));
        Files.write(Paths.get("target", "Scoring", "POS.txt"), "t1 n\nt2 n\nt3 v\n".getBytes());
        Files.write(Paths.get("target", "Scoring", "Cluster.txt"), "".getBytes());
        // The keys give t1 a right answer, t2 a wrong one, t3 the key U, and t4 a key with no
        // entry in POS.txt.
        Files.write(Paths.get("target", "Scoring", "XXX.txt"), "d t1 bank%1:14:00::\nd t2 bank%1:17:01::\nd t3 U\nd t4 bank%1:14:00::\n".getBytes());
        Files.createDirectories(Paths.get("Score"));
        // Write_Excel_Score reads this run file when NumRun is 1, and it writes ResultRun#1.xls
        // beside it.
        Files.write(Paths.get("Score", "ResultRun#1.txt"), "t1 bank%1:14:00::\nt2 bank%1:14:00::\nt3 deposit%2:40:00::\nt4 bank%1:14:00::\n".getBytes());
        Public_var.NumRun = 1;
        RWfiles files = new RWfiles();
        files.read_keyanswer("target" + File.separator + "Scoring");
        files.Write_Excel_Score();

        // Sheet index 1 holds the results by category. Row 1 is all words, row 2 nouns and row 3
        // verbs; column 1 is precision and column 2 recall.
        Sheet over = Workbook.getWorkbook(new File("Score", "ResultRun#1.xls")).getSheet(1);
        // t4 is not in POS.txt: it counts for all words alone
        assertEquals(3.0 / 4, Cell(over, 1, 1), 1e-9); // all words: precision
        assertEquals(3.0 / 4, Cell(over, 2, 1), 1e-9); // recall
        assertEquals(0.5, Cell(over, 1, 2), 1e-9); // nouns
        assertEquals(1.0, Cell(over, 1, 3), 1e-9); // verbs
    }

    @Test
    public void aMissingRunResultIsReported() throws Exception {
        Files.createDirectories(Paths.get("Score"));
        Files.deleteIfExists(Paths.get("Score", "ResultRun#1.txt"));
        Public_var.NumRun = 1;
        assertThrows(FileNotFoundException.class, () -> new RWfiles().Write_Excel_Score());
    }

    @Test
    public void aTaggedWordIsReadPastAFragmentWithoutATag() throws Exception {
        Files.createDirectories(Paths.get("target", "Tagged"));
        Files.write(Paths.get("target", "Tagged", "AllPOS.txt"), "either/or_CC bank_NN\n".getBytes());
        new RWfiles().Read_AllPOS("target" + File.separator + "Tagged");
        // The fragment without an underscore tag does not stop reading: bank, tagged NN, is still
        // stored under this key.
        assertEquals(Arrays.asList("-1", "n"), Public_var.AllPOS.get("00bank"));
    }
}
