/*
 * Disambiguates the target words of an XML corpus and writes one answer line per target. The
 * constructor loads answer keys, domains and POS data into the shared Public_var state and parses
 * the corpus. Findsenses walks every text element once per run; Read splits its content into words
 * and sentences, AddWord buffers each word with a POS tag and marks targets, and EndSentence
 * resolves the buffered targets, writes their keys and empties the buffer. Findsenses relies on
 * the files and WordNet set up by the constructor.
 */
package WSD;

import TextAnalyzer.textanalyzer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jxl.write.WriteException;

import net.sf.extjwnl.JWNLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SemEval {

    String corpus;
    String folder;
    Document document;
    /**
     * Text and sentence counters form the prefix of the AllPOS lookup key used in AddWord.
     */
    int text;
    int sentence;
    // the sentence being read: its words, their POS and the indexes of its targets (their ids in Public_var.TargetWords)
    ArrayList<String> words = new ArrayList<String>();
    ArrayList<String> pos = new ArrayList<String>();
    /**
     * Positions in words of the sentence's targets; entry t pairs with entry t of
     * Public_var.TargetWords.
     */
    ArrayList<Integer> heads = new ArrayList<Integer>();

    public SemEval(String corpus, String folder)
            throws JWNLException, ParserConfigurationException, SAXException, IOException, CloneNotSupportedException {

        this.corpus = corpus;
        this.folder = folder;
        Public_var.datasetfolder = folder;
        // Existing shared helpers are reused, so building several instances loads them only once.
        if (Public_var.files == null) {
            Public_var.files = new RWfiles();
        }
        if (Public_var.analyzer == null) {
            Public_var.analyzer = new textanalyzer();
        }
        Public_var.files.read_keyanswer(folder);
        Public_var.files.Read_AllDomains(folder);
        Public_var.files.Read_AllPOS(folder);
        Public_var.wn = new WordNet();
        document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(corpus));
    }

    public void Findsenses()
            throws SAXException, IOException, JWNLException, ParserConfigurationException, CloneNotSupportedException, WriteException {

        String score = System.getProperty("user.dir") + System.getProperty("file.separator") + "Score";
        new File(score).mkdirs();
        // Each run writes its own file, e.g. run r = 0 writes ResultRun#1.txt.
        for (int r = 0; r < Public_var.NumRun; r++) {
            Public_var.writer = new OutputStreamWriter(new FileOutputStream(score
                    + System.getProperty("file.separator") + "ResultRun#" + (r + 1) + ".txt"), "UTF-8");
            NodeList texts = document.getElementsByTagName("text");
            for (text = 0; text < texts.getLength(); text++) {
                // Sentence numbering restarts per text, matching the text-plus-sentence AllPOS
                // keys.
                sentence = 0;
                Read(texts.item(text));
                // Flushes words left after the last sentence boundary so they do not spill into
                // the next text.
                EndSentence();
            }
            Public_var.writer.close();
        }
        Public_var.files.Write_Excel_Score();
    }

    // <head id> and <instance id> are targets; a <sentence> or a word that ends with '.' ends a sentence
    void Read(Node node) throws JWNLException, IOException, CloneNotSupportedException {

        NodeList children = node.getChildNodes();
        for (int c = 0; c < children.getLength(); c++) {
            Node child = children.item(c);
            if (child.getNodeType() == Node.TEXT_NODE) {
                // The delimiters leave '.' inside tokens so a sentence end can be detected below.
                StringTokenizer st = new StringTokenizer(child.getTextContent(), " \t\r\n\"#$%&()*+,/:<>?@\\[]^`{}|~!=;'");
                while (st.hasMoreTokens()) {
                    String to = st.nextToken();
                    boolean end = to.endsWith(".");
                    if (end) {
                        // "end." becomes "end"; a lone "." becomes empty, so it ends the sentence
                        // without adding a word.
                        to = to.substring(0, to.length() - 1);
                    }
                    if (!to.isEmpty()) {
                        AddWord(to, null);
                    }
                    if (end) {
                        EndSentence();
                    }
                }
            } else if (child.getNodeName().equals("head") || child.getNodeName().equals("instance")) {
                // A target's whole text is one word, even if it contains spaces or punctuation.
                AddWord(child.getTextContent().trim(), ((Element) child).getAttribute("id"));
            } else if (child.getNodeName().equals("sentence")) {
                Read(child);
                EndSentence();
            }
        }
    }

    // POS of a target from POS.txt, of another word from its occurrence in the sentence in AllPOS.txt
    void AddWord(String word, String id) {

        word = word.toLowerCase();
        // Counts earlier copies plus one: the second "bank" in a sentence gets 2, which indexes
        // allpos, so index 0 is never read here.
        int occurrence = Collections.frequency(words, word) + 1;
        // The key joins the counters and word with no separator, e.g. text 0, sentence 3, "bank"
        // gives "03bank".
        ArrayList<String> allpos = Public_var.AllPOS.get(Integer.toString(text) + Integer.toString(sentence) + word);
        if (id != null) {
            heads.add(words.size());
            Public_var.TargetWords.add(id);
            pos.add(Public_var.APOS.get(id));
        } else if (allpos != null && occurrence < allpos.size()) {
            pos.add(allpos.get(occurrence));
        } else {
            // "m" is used when no POS entry covers this occurrence.
            pos.add("m");
        }
        words.add(word);
    }

    void EndSentence() throws JWNLException, IOException, CloneNotSupportedException {

        if (words.isEmpty()) {
            return;
        }
        for (int t = 0; t < heads.size(); t++) {
            // Cleared first because the WSenses constructor fills indexresult; its first entry
            // picks the sense, defaulting to 0.
            Public_var.indexresult.clear();
            WSenses wsenses = new WSenses(heads.get(t), words, pos);
            int index = Public_var.indexresult.isEmpty() ? 0 : Public_var.indexresult.get(0);
            ArrayList<String> keys = Public_var.ResultOfPre.get(wsenses.IndexTarget).offsetkey.get(index);
            Public_var.writer.write(Public_var.TargetWords.get(t));
            // Output starts from the second key; the first entry of the list is skipped.
            for (int k = 1; k < keys.size(); k++) {
                Public_var.writer.write(" " + keys.get(k));
            }
            Public_var.writer.write("\n");
        }
        words.clear();
        pos.clear();
        heads.clear();
        // Clearing TargetWords with heads keeps both aligned from index 0 in the next sentence.
        Public_var.TargetWords.clear();
        sentence++;
    }
}
