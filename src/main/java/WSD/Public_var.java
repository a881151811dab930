/*
 * Process-wide static state shared by the package's classes: CORPORA writes NumRun and
 * fileproperties before each test, and textanalyzer filters tokens against RStopWords.
 */
package WSD;

import TextAnalyzer.textanalyzer;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class Public_var {

    public static ArrayList<TestWord> ResultOfPre = new ArrayList<TestWord>();
    public static ArrayList<Integer> indexresult = new ArrayList<Integer>();
    public static ArrayList<String> FinalResult = new ArrayList<String>();
    /**
     * textanalyzer drops any lowercased token found here with a linear contains scan; while the
     * list is empty no token is removed, so it must be filled before glosses are analyzed.
     */
    public static ArrayList<String> RStopWords = new ArrayList<String>();
    public static ArrayList<String> TargetWords = new ArrayList<String>();
    public static HashMap<String, ArrayList<String>> WNPP = new HashMap<String, ArrayList<String>>();
    public static HashMap<String, ArrayList<String>> AllPOS = new HashMap<String, ArrayList<String>>();
    public static HashMap<String, ArrayList<String>> AllDomains = new HashMap<String, ArrayList<String>>();
    public static ArrayList<ArrayList<String>> Cluster = new ArrayList<ArrayList<String>>();
    public static HashMap<String, ArrayList<String>> keyanswer = new HashMap<String, ArrayList<String>>();
    public static HashMap<String, String> APOS = new HashMap<String, String>();
    public static HashMap<String, ArrayList<Double>> Score = new HashMap<String, ArrayList<Double>>();
    public static textanalyzer analyzer;
    /**
     * Overwritten from the frame's run-count pane when a corpus button is pressed; 1 matches that
     * pane's default text.
     */
    public static int NumRun=1;
    public static int WindowSize = 4;//default: 4
    public static int Num_generation = 100;
    public static Writer writer = null;
    public static RWfiles files;
    public static WordNet wn;
    public static String datasetfolder = "Support3";
    public static String fileproperties = "file_properties3.0.xml";

}
