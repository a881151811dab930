/*
 * Loads word lists and answer data from text files into shared collections on Public_var, then
 * scores each run's output against that data and writes spreadsheet reports with the jxl library.
 * The constructor fills the stop-word list and the WNPP map. read_keyanswer loads a folder's POS
 * tags, sense clusters and answer keys, sets the per-tag counters and resets the Score
 * accumulators. Write_Excel_Score reads these, so read_keyanswer must run first; it reads one
 * result file per run, writes one workbook per run and then one workbook that averages across
 * runs. Read_AllDomains and Read_AllPOS each fill one more shared map from a folder and don't
 * depend on the other methods.
 */
package WSD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.xml.sax.SAXException;

public class RWfiles {

    /**
     * Set to false when StopWord.txt can't be opened or read; no method here sets it back to true,
     * so one failure stays visible even after a later successful read.
     */
    public boolean ReadStopWord=true;
    /**
     * Set to false when WNPP/WNPP.txt can't be opened or read; like ReadStopWord, nothing here
     * resets it to true.
     */
    public boolean ReadWNPP=true;
    public String NameFileNotOpen;
    /**
     * Counts of keys in POS.txt tagged n, v, r and a, matched case-insensitively. read_keyanswer
     * sets them, and Write_Excel_Score divides each per-tag sum by them.
     */
    double contn;
    double contv;
    double conta;
    double contr;

    /**
     * Both loaders catch their own IOException, so a missing file doesn't stop construction; it
     * only clears the matching flag.
     */
    RWfiles() throws ParserConfigurationException, SAXException, IOException {
        read_stop_words();
        read_WNPP();
    }
    

//====================
//**********************************************Read Stop Words files from disk 
    public void read_stop_words() {

        BufferedReader SWF = null;
        // Clearing first means a repeated call replaces the list rather than appending to it; if
        // the file then fails to open, the list stays empty.
        Public_var.RStopWords.clear();
        try {
            // The path is relative to the working directory, and the file is decoded as UTF-16,
            // unlike the UTF-8 files read elsewhere in this class.
            InputStreamReader reader = new InputStreamReader(new FileInputStream("StopWord.txt"), "UTF-16");
            SWF = new BufferedReader(reader);
            String s;

            //Reading Stop Words files and storing in a array 
            while ((s = SWF.readLine()) != null) {
                s = s.trim();
                // Only the first whitespace-separated token is kept, so "the DT" adds "the". A
                // blank line trims to "", and splitting it yields [""], so an empty string is
                // added.
                String[] result = s.split("\\s");
                Public_var.RStopWords.add( result[0]);
             }
            SWF.close();
            System.out.println("Read the Stop Words files successfully");
        } catch (IOException ex) {
                ReadStopWord=false;
        }
    }
    
//**********************************************
//**********************************************Read WNPP files from disk 
    public void read_WNPP() {
        // Unlike the stop-word list, the WNPP map is not cleared, so entries from an earlier call
        // remain unless a line with the same key replaces them.
        ArrayList<String> tokens = null;
        Reader reader = null;
        BufferedReader OF = null;
        try {
            //Reading the WNPP file to arrays that are stored in a HashMap

            String rfile = System.getProperty("user.dir") + System.getProperty("file.separator")
                    + "WNPP" + System.getProperty("file.separator") + "WNPP.txt";
            reader = new InputStreamReader(new FileInputStream(rfile), "UTF-8");
            OF = new BufferedReader(reader);

            String s, text, key, to;
            StringTokenizer st;
            while ((s = OF.readLine()) != null) {
                // A fresh list for each line, so every key owns a separate list.
                tokens = new ArrayList<String>();
                text = s.trim();
                st = new StringTokenizer(text);
                if (!st.hasMoreTokens()) {continue;}// a blank line
                // The first token is the key and every later token goes into its list: "bank x y"
                // maps "bank" to [x, y]. If a later line has the same key, its list replaces the
                // earlier one.
                key = st.nextToken();
                while (st.hasMoreTokens()) {
                    to = st.nextToken();
                    tokens.add(to);
                }
                Public_var.WNPP.put(key, tokens);
            }
            OF.close();
            System.out.println("Read the WNPP files successfully");
        } catch (IOException ex) {
                ReadWNPP=false;
        }
    }
    //**************************************************

    
//=============================
//**********************************************Read answer files from disk 
    //keyanswer key ->answer
    //Score[all, n ,v ,r, a]
    //Score -> value (0 Precision, 1 Recall, 2 F-measure), summed over the runs
    public void read_keyanswer(String folder) {
        // Clearing all four shared structures and zeroing the counters makes each call start from
        // a clean state for the given folder.
        Public_var.APOS.clear();
        Public_var.keyanswer.clear();
        Public_var.Score.clear();
        Public_var.Cluster.clear();
        ArrayList<String> tokens = null;
        ArrayList<String> tokens2 = null;
        contn = 0;
        contv = 0;
        conta = 0;
        contr = 0;
        
        Reader reader = null;
        BufferedReader OF = null;
        try {
            // All three inputs are read from the named folder under the working directory:
            // XXX.txt, POS.txt and Cluster.txt.
            String tpfile = System.getProperty("user.dir") + System.getProperty("file.separator")
                    + folder + System.getProperty("file.separator") + "XXX.txt";
            String posfile= System.getProperty("user.dir") + System.getProperty("file.separator")
                    + folder + System.getProperty("file.separator") + "POS.txt";
            String cfile= System.getProperty("user.dir") + System.getProperty("file.separator")
                    + folder + System.getProperty("file.separator") + "Cluster.txt";
            
            //POS files
            reader = new InputStreamReader(new FileInputStream(posfile), "UTF-8");
            OF = new BufferedReader(reader);
            String s, text, key, to;
            StringTokenizer st;
            while ((s = OF.readLine()) != null) {
                text = s.trim();
                st = new StringTokenizer(text);
                if (!st.hasMoreTokens()) {continue;}// a blank line
                key = st.nextToken();
                // A line holding only a key maps that key to "". That tag matches none of the
                // per-tag checks in Write_Excel_Score, so the key counts only toward the all-word
                // totals.
                if (st.hasMoreTokens()){// line has a POS value

                    to = st.nextToken();//value 
                    if (to.equalsIgnoreCase("n")) {contn++;}
                    if (to.equalsIgnoreCase("v")) {contv++;}
                    if (to.equalsIgnoreCase("r")) {contr++;}
                    if (to.equalsIgnoreCase("a")) {conta++;}
                } else {
                    to = "";
                }
                Public_var.APOS.put(key, to);
            }
            OF.close();
            //**************************************          
            
            //Cluster
            reader = new InputStreamReader(new FileInputStream(cfile), "UTF-8");
            OF = new BufferedReader(reader);
            while ((s = OF.readLine()) != null) {
                // Each line becomes one lowercase cluster. Blank lines are not skipped here, so
                // they add empty clusters, which match nothing.
                tokens = new ArrayList<String>();
                text = s.trim();
                st = new StringTokenizer(text);
                while (st.hasMoreTokens()){
                    to = st.nextToken().toLowerCase();
                    tokens.add(to);
                }
                Public_var.Cluster.add(tokens);
                
            }
            OF.close();
            //**************************************     
            
            
            //XXXX file
            reader = new InputStreamReader(new FileInputStream(tpfile), "UTF-8");
            OF = new BufferedReader(reader);
            
            while ((s = OF.readLine()) != null) {
                tokens = new ArrayList<String>();
                text = s.trim();
                st = new StringTokenizer(text);
                if (!st.hasMoreTokens()) {continue;}// a blank line

                // The first token is dropped and the second becomes the key. A line with only one
                // token makes nextToken throw NoSuchElementException, which this method's
                // IOException handler doesn't catch.
                st.nextToken();// first token is skipped
                key = st.nextToken();
                // A key missing from POS.txt is reported and given "" so that later APOS.get calls
                // for it return a string rather than null.
                if(!Public_var.APOS.containsKey(key)){System.out.println("not: "+key); Public_var.APOS.put(key, "");}
                while (st.hasMoreTokens()) {
                    to = st.nextToken();
                    // "!!" ends the answer list, and any tokens after it are ignored.
                    if (to.equalsIgnoreCase("!!")){break;}
                    tokens.add(to);

                }
                // Cluster expansion: for each answer, every cluster containing it adds its other
                // members. With answer "w%1" and cluster [w%1, w%2, w%3], tokens2 gets w%2 and
                // w%3. contains is case-sensitive and cluster entries are lowercase, so an answer
                // with capitals matches no cluster. Duplicates are kept: answers w%1 and w%2 give
                // w%2, w%3, w%1, w%3.
                tokens2= new ArrayList<String>();
                for (int c=0;c<tokens.size();c++){//Cluster
                    for(int cc=0;cc<Public_var.Cluster.size();cc++){
                        if(Public_var.Cluster.get(cc).contains(tokens.get(c))){
                            for(int ccc=0;ccc<Public_var.Cluster.get(cc).size();ccc++){
                                if(!Public_var.Cluster.get(cc).get(ccc).equalsIgnoreCase(tokens.get(c))){
                                    tokens2.add(Public_var.Cluster.get(cc).get(ccc));
                                }
                            }
                        
                        }
                     }
                 }
               // The extra members are appended only after the loop, so they are not expanded
               // again.
               tokens.addAll(tokens2);
               Public_var.keyanswer.put(key, tokens);
            }//end while XXXX.txt
            OF.close();

            // Five keys ("all", "n", "v", "r", "a"), each with three zeros for precision, recall
            // and F-measure. Write_Excel_Score adds each run's values to these slots, so they must
            // exist before it runs.
            Public_var.Score.put("all",new ArrayList<Double>());
            Public_var.Score.get("all").add( 0.0);
            Public_var.Score.get("all").add( 0.0);
            Public_var.Score.get("all").add( 0.0);
            
            Public_var.Score.put("n", new ArrayList<Double>());
            Public_var.Score.get("n").add( 0.0);
            Public_var.Score.get("n").add( 0.0);
            Public_var.Score.get("n").add( 0.0);     
            
            Public_var.Score.put("v",new ArrayList<Double>());
            Public_var.Score.get("v").add( 0.0);
            Public_var.Score.get("v").add( 0.0);
            Public_var.Score.get("v").add( 0.0);
            
            Public_var.Score.put("r",new ArrayList<Double>());
            Public_var.Score.get("r").add( 0.0);
            Public_var.Score.get("r").add( 0.0);
            Public_var.Score.get("r").add( 0.0);
            
            Public_var.Score.put("a",new ArrayList<Double>());
            Public_var.Score.get("a").add( 0.0);
            Public_var.Score.get("a").add( 0.0);
            Public_var.Score.get("a").add( 0.0);
          } catch (IOException ex) {
            // An IOException from any file skips everything after it, including the Score setup,
            // so the shared maps keep whatever was loaded up to that point.
            System.out.println("error" + ex);
        }
    }
 //**************************************  
    void Write_Excel_Score() throws IOException {
        // tp and fp count one instance's accepted and rejected output tokens. The n/v/r/a pairs
        // repeat that count, split by the key's tag.
        double tp=0;
        double fp=0;
        double temp=0;
        
        
        double ntp=0;
        double nfp=0;
        double vtp=0;
        double vfp=0;
        double rtp=0;
        double rfp=0;
        double atp=0;
        double afp=0;

        // Number of instances in the current run with at least one accepted token. These totals
        // are reset at the start of every run.
        double correct=0;
        double correctn=0;
        double correctv=0;
        double correcta=0;
        double correctr=0;

        // Sums of per-instance precision for the current run, for all keys and for each tag. After
        // the run loop they are reused for sums of per-key averages.
        double sum = 0;
        double sumn = 0;
        double sumv = 0;
        double suma = 0;
        double sumr = 0;

        // Added to every averaged score; since it stays zero, the scores are written unchanged.
        double alfa = 0;
        boolean TCluster = true;
        String namefile = "";
        // Words maps each key to [summed precision, number of runs with a hit] across all runs.
        // keyWords records the keys in the order first seen, which sets the row order of the
        // all-run sheet.
        HashMap<String, ArrayList<Double>> Words = new HashMap<String, ArrayList<Double>>();
        ArrayList<Integer> indexcluster= new ArrayList<Integer>();
        ArrayList<String> keyWords = new ArrayList<String>();
        try {
            // Run r reads Score/ResultRun#(r+1).txt and writes Score/ResultRun#(r+1).xls, so runs
            // are numbered from 1 in the file names.
            for (int r = 0; r < Public_var.NumRun; r++) {
                sum = 0;
                sumn = 0;
                sumv = 0;
                suma = 0;
                sumr = 0;

                correct = 0;
                correctn = 0;
                correctv = 0;
                correcta = 0;
                correctr = 0;

                namefile = System.getProperty("user.dir") + System.getProperty("file.separator")
                        + "Score" + System.getProperty("file.separator") + "ResultRun#" + (r + 1) + ".xls";
                File file = new File(namefile);
                WorkbookSettings wbSettings = new WorkbookSettings();
                wbSettings.setLocale(new Locale("en", "EN"));
                WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
                workbook.createSheet("Each Word", 0);
                WritableSheet excelSheet = workbook.getSheet(0);

                WritableFont times10pt = new WritableFont(WritableFont.TIMES, 10);
                WritableCellFormat times = new WritableCellFormat(times10pt);
                times.setWrap(true);
                CellView cv = new CellView();
                cv.setFormat(times);
                cv.setAutosize(true);

                Label label;

                // The "Each Word" sheet has a header in row 0 (Word, Precision, Recall); scored
                // lines fill the rows from 1 on.
                label = new Label(0, 0, "Word", times);
                excelSheet.addCell(label);

                label = new Label(1, 0, "Precision", times);
                excelSheet.addCell(label);

                label = new Label(2, 0, "Recall", times);
                excelSheet.addCell(label);



                String afile = System.getProperty("user.dir") + System.getProperty("file.separator")
                        + "Score" + System.getProperty("file.separator") + "ResultRun#" + (r + 1) + ".txt";
                Reader reader = new InputStreamReader(new FileInputStream(afile), "UTF-8");
                BufferedReader OF = new BufferedReader(reader);
                int w = 1;
                String s, text, key, to;
                StringTokenizer st;
                while ((s = OF.readLine()) != null) {
                indexcluster.clear();
                    text = s.trim();
                    st = new StringTokenizer(text);
                    // The first token of each line is the instance key and the rest are the
                    // system's answers. A blank line has no token, so nextToken throws here.
                    key = st.nextToken();
                        // Lines whose key is not in keyanswer are skipped and get no row in the
                        // sheet.
                        if (Public_var.keyanswer.containsKey(key)) {


                            label = new Label(0, w, key, times);
                            excelSheet.addCell(label);

                            // The first time a key appears in any run, its two accumulators are
                            // created at zero.
                            if (!Words.containsKey(key)) {
                                Words.put(key, new ArrayList<Double>());
                                Words.get(key).add(0.0);//precison
                                Words.get(key).add(0.0);//recall
                                keyWords.add(key);
                            }


                            temp=0;

                            tp =0;
                            fp =0;
                            ntp=0;
                            nfp=0;
                            vtp=0;
                            vfp=0;
                            rtp=0;
                            rfp=0;
                            atp=0;
                            afp=0;


                            while (st.hasMoreTokens()) {
                                to = st.nextToken();
                                // A token is accepted if it is in the key's answer list, if that
                                // list holds "U", if the key's tag is "m", or if the token has no
                                // '%'. With answers [w%1], output "w%1 w%2 w" gives w%1 accepted,
                                // w%2 rejected and w accepted (no '%'), so tp is 2 and fp is 1.
                                if ((Public_var.keyanswer.get(key).contains(to)||
                                        Public_var.keyanswer.get(key).contains("U"))||
                                        Public_var.APOS.get(key).equalsIgnoreCase("m")||
                                        to.indexOf('%')==-1) {






                                   temp++;
                                   tp++;
                                    // Only the tags n, v, r and a are tallied by tag; other tags,
                                    // such as "" or "m", count only toward tp and fp.
                                    if (Public_var.APOS.get(key).equalsIgnoreCase("n")){ntp++;}
                                    if (Public_var.APOS.get(key).equalsIgnoreCase("v")){vtp++;}
                                    if (Public_var.APOS.get(key).equalsIgnoreCase("r")){rtp++;}
                                    if (Public_var.APOS.get(key).equalsIgnoreCase("a")){atp++;}


                                    } else {
                                       fp ++;
                                       if (Public_var.APOS.get(key).equalsIgnoreCase("n")){nfp++;}
                                       if (Public_var.APOS.get(key).equalsIgnoreCase("v")){vfp++;}
                                       if (Public_var.APOS.get(key).equalsIgnoreCase("r")){rfp++;}
                                       if (Public_var.APOS.get(key).equalsIgnoreCase("a")){afp++;}
                                            
                                   }

                            }
                            
                            // Recall is binary per instance: it is correct if at least one token
                            // was accepted, whatever the number of tokens.
                            if (temp!=0){correct++;}
                            if (ntp!=0){correctn++;}
                            if (vtp!=0){correctv++;}
                            if (rtp!=0){correctr++;}
                            if (atp!=0){correcta++;}


                          Number number;

                            // Per-instance precision: with 3 tokens of which 2 are accepted, it is
                            // 2/3 ≈ 0.667.
                            double fitness=tp/(tp+fp) ;
                            number = new Number(1, w, fitness, times);
                            excelSheet.addCell(number);
                               sum += fitness;
                               // Adds this run's precision to the key's running total in Words.
                               fitness += Words.get(key).get(0);
                               Words.get(key).set(0, fitness);

                               // The recall cell is 1 or 0, and on a hit the key's hit count in
                               // Words goes up by one.
                               if (temp!=0){
                                number = new Number(2, w, 1, times);
                                temp = Words.get(key).get(1) + 1;
                                Words.get(key).set(1, temp);
                               } else {
                                number = new Number(2, w, 0, times);
                               }

                            excelSheet.addCell(number);

                            // For a key tagged n, ntp and nfp equal tp and fp, so sumn receives
                            // the same value as sum. The other tags work the same way.
                            if (Public_var.APOS.get(key).equalsIgnoreCase("n")) {
                                sumn+=(ntp/(ntp+nfp)) ;
                            }
                            if (Public_var.APOS.get(key).equalsIgnoreCase("v")) {
                                sumv+=(vtp/(vtp+vfp));
                            }
                            if (Public_var.APOS.get(key).equalsIgnoreCase("r")) {
                                sumr+=(rtp/(rtp+rfp));
                            }
                            if (Public_var.APOS.get(key).equalsIgnoreCase("a")) {
                                suma+=(atp/(atp+afp));
                            }
                             // The row advances only for scored lines, so rows stay contiguous.
                             w++;
                        }
                    }
                OF.close();



                // The second sheet has rows All Words, Nouns, Verbs, Adverbs and Adjectives, and
                // columns Precision, Recall and F-Measure.
                workbook.createSheet("Over all Words", 1);
                excelSheet = workbook.getSheet(1);



                label = new Label(0, 0, "Over", times);
                excelSheet.addCell(label);

                label = new Label(1, 0, "Precision", times);
                excelSheet.addCell(label);

                label = new Label(2, 0, "Recall", times);
                excelSheet.addCell(label);

                 label = new Label(3, 0, "F-Measure", times);
                excelSheet.addCell(label);


                label = new Label(0, 1, "All Words", times);
                excelSheet.addCell(label);

                label = new Label(0, 2, "Nouns", times);
                excelSheet.addCell(label);

                label = new Label(0, 3, "Verbs", times);
                excelSheet.addCell(label);

                label = new Label(0, 4, "Adverbs", times);
                excelSheet.addCell(label);

                label = new Label(0, 5, "Adjectives", times);
                excelSheet.addCell(label);

                Number number;
                double tempc;

                // Divides by the number of keys in keyanswer, not by the lines scored, so a key
                // missing from the run file adds 0 but still counts. With 4 keys scoring 1, 0.5, 1
                // and one missing, P = 2.5/4 = 0.625.
                double P = (sum/Public_var.keyanswer.size()) + alfa;
                number = new Number(1, 1, P, times);
                excelSheet.addCell(number);
                // This run's P is added into Score so the all-run workbook can average it over
                // NumRun.
                tempc=Public_var.Score.get("all").get(0);
                tempc+=P;
                Public_var.Score.get("all").set(0,tempc);

                // R is the share of all keys with at least one accepted token: 3 of 4 gives 0.75.
                double R = (correct/Public_var.keyanswer.size()) + alfa;
                number = new Number(2, 1,R, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("all").get(1);
                tempc+=R;
                Public_var.Score.get("all").set(1,tempc);

                // Harmonic mean of P and R: with P = 0.625 and R = 0.75, F = 2·0.46875/1.375 ≈
                // 0.682.
                double F =2*(P*R/(P+R));
                number = new Number(3, 1,F, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("all").get(2);
                tempc+=F;
                Public_var.Score.get("all").set(2,tempc);



                // The per-tag averages divide by the tag counts from POS.txt (contn and the
                // others), not by the number of lines scored in this run.
                double Pn = (sumn/contn) + alfa;
                number = new Number(1, 2, Pn, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("n").get(0);
                tempc+=Pn;
                Public_var.Score.get("n").set(0,tempc);

                double Rn = (correctn/contn) + alfa;
                number = new Number(2, 2,Rn, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("n").get(1);
                tempc+=Rn;
                Public_var.Score.get("n").set(1,tempc);

                 double Fn =2*(Pn*Rn/(Pn+Rn));
                number = new Number(3, 2,Fn, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("n").get(2);
                tempc+=Fn;
                Public_var.Score.get("n").set(2,tempc);






                // Same scheme for verbs, which go in row 3.
                double Pv = (sumv/contv) + alfa;
                number = new Number(1, 3, Pv, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("v").get(0);
                tempc+=Pv;
                Public_var.Score.get("v").set(0,tempc);

                double Rv = (correctv/contv) + alfa;
                number = new Number(2, 3,Rv, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("v").get(1);
                tempc+=Rv;
                Public_var.Score.get("v").set(1,tempc);

                double Fv =2*(Pv*Rv/(Pv+Rv));
                number = new Number(3, 3,Fv, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("v").get(2);
                tempc+=Fv;
                Public_var.Score.get("v").set(2,tempc);



                // Adverbs use tag "r" and go in row 4.
                double Pr = (sumr/contr) + alfa;
                number = new Number(1, 4, Pr, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("r").get(0);
                tempc+=Pr;
                Public_var.Score.get("r").set(0,tempc);

                double Rr = (correctr/contr) + alfa;
                number = new Number(2, 4,Rr, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("r").get(1);
                tempc+=Rr;
                Public_var.Score.get("r").set(1,tempc);

                double Fr =2*(Pr*Rr/(Pr+Rr));
                number = new Number(3, 4,Fr, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("r").get(2);
                tempc+=Fr;
                Public_var.Score.get("r").set(2,tempc);


                // Adjectives use tag "a" and go in row 5.
                double Pa = (suma/conta) + alfa;
                number = new Number(1, 5, Pa, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("a").get(0);
                tempc+=Pa;
                Public_var.Score.get("a").set(0,tempc);

                double Ra = (correcta/conta) + alfa;
                number = new Number(2, 5,Ra, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("a").get(1);
                tempc+=Ra;
                Public_var.Score.get("a").set(1,tempc);

                double Fa =2*(Pa*Ra/(Pa+Ra));
                number = new Number(3, 5,Fa, times);
                excelSheet.addCell(number);
                tempc=Public_var.Score.get("a").get(2);
                tempc+=Fa;
                Public_var.Score.get("a").set(2,tempc);




                // Writing and closing each run's workbook inside the loop finishes one file before
                // the next run's file is created.
                workbook.write();
                workbook.close();

            }



            // The all-run workbook has the same two sheets, with values averaged over the runs.
            namefile = System.getProperty("user.dir") + System.getProperty("file.separator")
                    + "Score" + System.getProperty("file.separator") + "ResultAllRun.xls";
            File file = new File(namefile);
            WorkbookSettings wbSettings = new WorkbookSettings();
            wbSettings.setLocale(new Locale("en", "EN"));
            WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
            workbook.createSheet("Each Word", 0);
            WritableSheet excelSheet = workbook.getSheet(0);

            WritableFont times10pt = new WritableFont(WritableFont.TIMES, 10);
            WritableCellFormat times = new WritableCellFormat(times10pt);
            times.setWrap(true);
            CellView cv = new CellView();
            cv.setFormat(times);
            cv.setAutosize(true);

            Label label;

            label = new Label(0, 0, "Word", times);
            excelSheet.addCell(label);

            label = new Label(1, 0, "Precision", times);
            excelSheet.addCell(label);

            label = new Label(2, 0, "Recall", times);
            excelSheet.addCell(label);


               // The totals are reset and now sum per-key averages instead of per-instance scores.
               int w=1;
            sum = 0;
            sumn = 0;
            sumv = 0;
            sumr = 0;
            suma = 0;
            correct = 0;
            correctn = 0;
            correctv = 0;
            correcta = 0;
            correctr = 0;

            for (int all=0;all<keyWords.size();all++){
              String key=keyWords.get(all);
              label = new Label(0, w, key, times);
              excelSheet.addCell(label);
               Number number;

               // A key's precision is averaged over NumRun, not over the runs it appeared in. With
               // NumRun 3 and precisions 1 and 0.5 in two runs, 1.5/3 = 0.5.
               double fitness = Words.get(key).get(0) / Public_var.NumRun;
               number = new Number(1, w, fitness, times);
               excelSheet.addCell(number);
               sum +=fitness;

               if (Public_var.APOS.get(key).equalsIgnoreCase("n")) {
                   sumn+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("v")) {
                   sumv+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("r")) {
                   sumr+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("a")) {
                   suma+=fitness;
               }

               // The recall average is the share of runs in which the key had a hit: 2 hits in 4
               // runs gives 0.5.
               fitness =  Words.get(key).get(1) / Public_var.NumRun;
               number = new Number(2, w, fitness, times);
               excelSheet.addCell(number);
               correct+=fitness;

               if (Public_var.APOS.get(key).equalsIgnoreCase("n")) {
                   correctn+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("v")) {
                   correctv+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("r")) {
                   correctr+=fitness;
               }
               if (Public_var.APOS.get(key).equalsIgnoreCase("a")) {
                   correcta+=fitness;
               }
                w++;
            }






            // In this sheet, columns 1–3 come from the per-key averages above, and columns 4–6
            // come from the per-run values summed in Score and divided by NumRun.
            workbook.createSheet("Over all Words", 1);
            excelSheet = workbook.getSheet(1);

            label = new Label(0, 0, "Over", times);
            excelSheet.addCell(label);

            label = new Label(1, 0, "Precision", times);
            excelSheet.addCell(label);

            label = new Label(2, 0, "Recall", times);
            excelSheet.addCell(label);

             label = new Label(3, 0, "F-Measure", times);
            excelSheet.addCell(label);

             label = new Label(4, 0, "Precision", times);
            excelSheet.addCell(label);

            label = new Label(5, 0, "Recall", times);
            excelSheet.addCell(label);

             label = new Label(6, 0, "F-Measure", times);
            excelSheet.addCell(label);



            label = new Label(0, 1, "All Words", times);
            excelSheet.addCell(label);

            label = new Label(0, 2, "Nouns", times);
            excelSheet.addCell(label);

            label = new Label(0, 3, "Verbs", times);
            excelSheet.addCell(label);

            label = new Label(0, 4, "Adverbs", times);
            excelSheet.addCell(label);

            label = new Label(0, 5, "Adjectives", times);
            excelSheet.addCell(label);

            Number number;




            // Ptempc is the mean of the per-run P values; P is recomputed from the per-key
            // averages over all keyanswer keys.
            double Ptempc=Public_var.Score.get("all").get(0)/Public_var.NumRun;
            double P = (sum/Public_var.keyanswer.size()) + alfa;
            number = new Number(1, 1, P, times);
            excelSheet.addCell(number);

            number = new Number(4, 1, Ptempc, times);
            excelSheet.addCell(number);


            double Rtempc=Public_var.Score.get("all").get(1)/Public_var.NumRun;
            double R = (correct/Public_var.keyanswer.size()) + alfa;
            number = new Number(2, 1,R, times);
            excelSheet.addCell(number);

            number = new Number(5, 1,Rtempc, times);
            excelSheet.addCell(number);

            double F =2*(P*R/(P+R));
            number = new Number(3, 1,F, times);
            excelSheet.addCell(number);

            // This F is taken from the averaged P and R, not from the per-run F values summed in
            // Score slot 2.
            double Ftempc=2*(Ptempc*Rtempc/(Ptempc+Rtempc));
            number = new Number(6, 1,Ftempc, times);
            excelSheet.addCell(number);



            // Ptempc and Rtempc are reused for each tag row in turn: n, then v, r and a.
            Ptempc=Public_var.Score.get("n").get(0)/Public_var.NumRun;
            double Pn = (sumn/contn) + alfa;
            number = new Number(1, 2, Pn, times);
            excelSheet.addCell(number);

            number = new Number(4, 2, Ptempc, times);
            excelSheet.addCell(number);

            Rtempc=Public_var.Score.get("n").get(1)/Public_var.NumRun;
            double Rn = (correctn/contn) + alfa;
            number = new Number(2, 2,Rn, times);
            excelSheet.addCell(number);

            number = new Number(5, 2,Rtempc, times);
            excelSheet.addCell(number);

            double Fn =2*(Pn*Rn/(Pn+Rn));
            number = new Number(3, 2,Fn, times);
            excelSheet.addCell(number);

            Ftempc=2*(Ptempc*Rtempc/(Ptempc+Rtempc));
            number = new Number(6, 2,Ftempc, times);
            excelSheet.addCell(number);



            Ptempc=Public_var.Score.get("v").get(0)/Public_var.NumRun;
            double Pv = (sumv/contv) + alfa;
            number = new Number(1, 3, Pv, times);
            excelSheet.addCell(number);

            number = new Number(4, 3, Ptempc, times);
            excelSheet.addCell(number);

            Rtempc=Public_var.Score.get("v").get(1)/Public_var.NumRun;
            double Rv = (correctv/contv) + alfa;
            number = new Number(2, 3,Rv, times);
            excelSheet.addCell(number);

            number = new Number(5, 3,Rtempc, times);
            excelSheet.addCell(number);

            double Fv =2*(Pv*Rv/(Pv+Rv));
            number = new Number(3, 3,Fv, times);
            excelSheet.addCell(number);

            Ftempc=2*(Ptempc*Rtempc/(Ptempc+Rtempc));
            number = new Number(6, 3,Ftempc, times);
            excelSheet.addCell(number);



            Ptempc=Public_var.Score.get("r").get(0)/Public_var.NumRun;
            double Pr = (sumr/contr) + alfa;
            number = new Number(1, 4, Pr, times);
            excelSheet.addCell(number);

            number = new Number(4, 4, Ptempc, times);
            excelSheet.addCell(number);

            Rtempc=Public_var.Score.get("r").get(1)/Public_var.NumRun;
            double Rr = (correctr/contr) + alfa;
            number = new Number(2, 4,Rr, times);
            excelSheet.addCell(number);

            number = new Number(5, 4,Rtempc, times);
            excelSheet.addCell(number);

            double Fr =2*(Pr*Rr/(Pr+Rr));
            number = new Number(3, 4,Fr, times);
            excelSheet.addCell(number);

            Ftempc=2*(Ptempc*Rtempc/(Ptempc+Rtempc));
            number = new Number(6, 4,Ftempc, times);
            excelSheet.addCell(number);



            Ptempc=Public_var.Score.get("a").get(0)/Public_var.NumRun;
            double Pa = (suma/conta) + alfa;
            number = new Number(1, 5, Pa, times);
            excelSheet.addCell(number);

            number = new Number(4, 5, Ptempc, times);
            excelSheet.addCell(number);

            Rtempc=Public_var.Score.get("a").get(1)/Public_var.NumRun;
            double Ra = (correcta/conta) + alfa;
            number = new Number(2, 5,Ra, times);
            excelSheet.addCell(number);

            number = new Number(5, 5,Rtempc, times);
            excelSheet.addCell(number);

            double Fa =2*(Pa*Ra/(Pa+Ra));
            number = new Number(3, 5,Fa, times);
            excelSheet.addCell(number);

            Ftempc=2*(Ptempc*Rtempc/(Ptempc+Rtempc));
            number = new Number(6, 5,Ftempc, times);
            excelSheet.addCell(number);

            workbook.write();
            workbook.close();


        } catch (WriteException ex) {
            Logger.getLogger(WSenses.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
//**************************************  
//**********************************************Read all Domains files from disk 
     void Read_AllDomains(String folder) {
        String to = null;
        Reader reader = null;
        BufferedReader OF = null;
        ArrayList<String> tokens = null;
        // The map is cleared first, so only the given folder's AllDomain.txt is present
        // afterwards, or nothing if the file fails to open.
        Public_var.AllDomains.clear();
        try {
            //Reading the domain file to arrays that are stored in a HashMap

            String rfile = System.getProperty("user.dir") + System.getProperty("file.separator")
                    + folder + System.getProperty("file.separator") + "AllDomain.txt";
            reader = new InputStreamReader(new FileInputStream(rfile), "UTF-8");
            OF = new BufferedReader(reader);
            String s;
            while ((s = OF.readLine()) != null) {
                tokens = new ArrayList<String>();
                String text = s.trim();
                StringTokenizer st = new StringTokenizer(text);
                if (!st.hasMoreTokens()) {continue;}// a blank line
                // The first token is the key and the rest are its values. A repeated key replaces
                // the earlier list, and a key with no values maps to an empty list.
                String key = st.nextToken();
                while (st.hasMoreTokens()) {
                    to = st.nextToken();
                    tokens.add(to);
                }
                Public_var.AllDomains.put(key, tokens);
            }
            OF.close();
            System.out.println("read Domain files successfully");
        } catch (IOException ex) {
        System.out.println("error" + ex);
        }
        
    }    
//**************************************************

//**********************************************Read all POS files from disk 
     void Read_AllPOS(String folder) {
        // Keys are built from a dataset index, a sentence index and the lowercase word. dataset
        // counts "..." markers and numsen counts lines since the last marker.
        String key, to = null, word = null;
        int index, dataset = 0;
        int numsen = 0;
        int numword = 0;

        Reader reader = null;
        BufferedReader OF = null;
        Public_var.AllPOS.clear();
        try {
            //Reading All Word POS files to a array that stored in a HashMap

            String rfile = System.getProperty("user.dir") + System.getProperty("file.separator")
                    + folder + System.getProperty("file.separator") + "AllPOS.txt";
            reader = new InputStreamReader(new FileInputStream(rfile), "UTF-8");
            OF = new BufferedReader(reader);

            String s;
            StringTokenizer r = null;
            while ((s = OF.readLine()) != null) {
                numword = 0;
                String text = s.trim();
                if (text.isEmpty()) {continue;}// a blank line
                StringTokenizer st = new StringTokenizer(text);
                r = null;
                // to split all word POS files
                while (st.hasMoreTokens()) {
                    to = st.nextToken();
                    // "..." is never tagged; when it is the last token on a line it also ends the
                    // dataset (see below).
                    if (!to.equalsIgnoreCase("...")) {
                        // Each token is split further on punctuation and space, so a token such as
                        // "(bank_NN," yields the piece "bank_NN".
                        r = new StringTokenizer(to, "\"#$%&()*+,/:<>?@\\[]^`{}|~!=;' ");
                        while (r.hasMoreTokens()) {
                            to = r.nextToken();
                            // Pieces of 3 characters or fewer are skipped, and pieces without an
                            // underscore are reported and skipped, because the tag follows the
                            // last underscore.
                            if (to.length() > 3) {
                                index = to.lastIndexOf("_");
                                if (index == -1) {
                                    System.out.println("read--" + to);
                                    continue;
                                }
                                String temp = to.substring(0, index);
                                // Indices are joined without a separator: dataset 0, sentence 12
                                // and "Bank_NN" give the key "012bank".
                                key = Integer.toString(dataset) + Integer.toString(numsen);
                                key = key + temp.toLowerCase();
                                if (!Public_var.AllPOS.containsKey(key)) {
                                    Public_var.AllPOS.put(key, new ArrayList<String>());
                                    // Each list starts with the "-1" marker, so tags begin at
                                    // index 1. A word repeated in the same sentence adds another
                                    // tag to the same list.
                                    Public_var.AllPOS.get(key).add("-1"); // first entry is the "-1" marker

                                }

                                String temp1 = to.substring(to.lastIndexOf("_") + 1);
                               // Only the first letter of the tag matters, case-sensitively: N→n,
                               // V→v, R→r, J→a, and anything else, including lowercase tags, →m.
                               if (temp1.charAt(0) == 'N') {
                                    word = "n";
                                } else if (temp1.charAt(0) == 'V') {
                                    word = "v";
                                } else if (temp1.charAt(0) == 'R') {
                                    word = "r";
                                } else if (temp1.charAt(0) == 'J') {
                                    word = "a";
                                } else {
                                    word = "m";
                                }
                                Public_var.AllPOS.get(key).add(word);
                            }
                        }
                    }
                }
                // "..." ends a dataset
                if (to.equalsIgnoreCase("...")) {
                    dataset += 1;
                    numsen = 0;
                }else {


                    numsen++;

            }
            }
            OF.close();
            System.out.println("read in AllPOS files successfully");
        } catch (IOException ex) {
            System.out.println("error" + ex);
        }
    }
//**************************************************
}
