package TextAnalyzer;

import WSD.Public_var;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 * Every call overwrites tokens, so one instance serves one caller at a time.
 */
public class textanalyzer extends HashSet<String> {
    
   public ArrayList<String> tokens = new ArrayList<String>();
     
    public void text_analyze_gloss(String gloss)
    {
        String sword = "";

        ArrayList<String> temp = new ArrayList<String>();
        
        // the definition ends where the quoted examples begin
        String definition;
        int index = gloss.indexOf('"');
        if (index == -1) {
            definition = gloss;
        } else {
            definition = gloss.substring(0, index);
        }
        
        // --------------------------------------
        // Tokenization This part is tokenization
        tokenization(definition);
        
        for (int i = 0; i < tokens.size(); ++i) {
            
            sword = tokens.get(i);
            sword = sword.toLowerCase();
            
            if (!Public_var.RStopWords.contains(sword)) {
                temp.add(sword);
            }
        }
        // The kept words go into temp first and are swapped in after the loop, since tokens is
        // read by index during it.
        tokens.clear();
        tokens.addAll(temp);
    }
    
    public void tokenization(String text) //this tokenization just for glosses
    {
        tokens.clear();
        // removing special characters from the gloss and bring all the words to lowercase
        text = text.trim();
        // Only space and the listed punctuation split words; tabs, newlines, digits and
        // apostrophes stay inside tokens, so "dog's tail" gives "dog's" and "tail".
        StringTokenizer st = new StringTokenizer(text, ".\"#$%&()*+,-/:<>?@\\[]^_`{}|~!=; ");
        // bulid tokenizer
        while (st.hasMoreTokens()) {

            String to = st.nextToken().toLowerCase();
            // tokenize to retrieve all words of the gloss
            if (!Public_var.RStopWords.contains(to)) {
                tokens.add(to);
            }
        }
    }
    
}
