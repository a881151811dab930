/*
 * Checks that text_analyze_gloss drops everything from the first quote on, together with the stop
 * words placed in Public_var.RStopWords. It also checks that the remaining tokens keep their order
 * in analyzer.tokens.
 */
package TextAnalyzer;

import WSD.Public_var;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class textanalyzerTest {

    @Test
    public void glossEndsAtTheFirstQuoteAndLosesItsStopWords() {
        Public_var.RStopWords.clear();
        Public_var.RStopWords.addAll(Arrays.asList("a", "that", "the"));
        textanalyzer analyzer = new textanalyzer();
        analyzer.text_analyze_gloss("a financial institution that accepts deposits; \"he cashed a check at the bank\"");
        assertEquals(Arrays.asList("financial", "institution", "accepts", "deposits"), analyzer.tokens);
    }
}
