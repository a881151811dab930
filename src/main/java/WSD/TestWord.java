/*
 * Holds one word of the window: its text, its POS, and one entry per sense in Offset and the lists
 * filled beside it. ACS takes Offset's size as the sense count. RelatednessBP maps "j,k,h" to the
 * relatedness of this word's sense j and sense h of word k.
 */
package WSD;

import java.util.ArrayList;
import java.util.HashMap;

public class TestWord {

    public String Word;
    public String POS;
    public ArrayList<String> Offset = new ArrayList<String>();
    public ArrayList<String> Gloss = new ArrayList<String>();
    public ArrayList<ArrayList<String>> offsetkey = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> TokenOfGloss = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> Relationgloss = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> Relationword = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<String>> Domains = new ArrayList<ArrayList<String>>();
    public HashMap<String, Double> RelatednessBP = new HashMap<String, Double>();

}
