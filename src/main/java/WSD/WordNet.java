/*
 * Builds, for one target word, its candidate WordNet senses and the text around each, filling
 * parallel lists on a TestWord. getgloss looks the word up under one part of speech or all four.
 * AddSynSet walks the senses found and, for each kept sense, appends a sense id, its gloss, gloss
 * and lemma tokens, and related glosses and lemmas. RelationGlossWord gathers that related
 * material through WordNet pointers plus extra sense keys from Public_var.WNPP. The lists stay
 * aligned because each kept sense appends one entry to all six lists before the helpers write into
 * the last entry of each.
 */
package WSD;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.PointerUtils;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.data.list.PointerTargetNodeList;
import net.sf.extjwnl.dictionary.Dictionary;

public class WordNet {
   /**
    * The word being filled by the current getgloss call; AddSynSet and both helpers write into its
    * lists through this field, so one instance serves one getgloss call at a time.
    */
   TestWord cword;
   /**
    * Part-of-speech letter set just before each AddSynSet call and used as the prefix of every
    * sense id that call stores.
    */
   String pos;
   /**
    * Main dictionary, used for the lemma lookups and for resolving WNPP sense keys.
    */
   Dictionary wordnet = null;
   Dictionary xwordnet = null;
   /**
    * Used only in the Support2/Support3 filter of AddSynSet, as the dictionary a matching sense
    * key is checked against.
    */
   Dictionary xxwordnet = null;
   
   /**
    * Loads three dictionaries, each from its own properties file; try-with-resources closes all
    * three streams once the dictionaries are built. A missing file is printed and rethrown, so the
    * constructor fails instead of returning an instance with null dictionaries.
    */
   public WordNet () throws JWNLException, IOException {
       try (FileInputStream properties = new FileInputStream(Public_var.fileproperties);
               FileInputStream xproperties = new FileInputStream("xfile_properties.xml");
               FileInputStream xxproperties = new FileInputStream("xxfile_properties.xml")) {
           wordnet = Dictionary.getInstance(properties);
           xwordnet = Dictionary.getInstance(xproperties);
           xxwordnet = Dictionary.getInstance (xxproperties);
       } catch (FileNotFoundException ee) {
           System.out.println("file " +ee);
           throw ee;
       }
   }
   /**
    * Appends every found sense of the word's lemma to its lists. A POS of "n", "v", "a" or "r"
    * queries that one part of speech, while "m" queries all four in noun, verb, adjective, adverb
    * order, so noun senses come first. Any other tag leaves the word unchanged.
    */
   public void getgloss (TestWord word) throws JWNLException {
   
       IndexWord indexWord = null;
       
       cword = word;
       
       /////////////////////////////// Noun Synset ///////////////////////////////////////////
       if (word.POS.equalsIgnoreCase("n") || word.POS.equalsIgnoreCase("m")) {
            indexWord = wordnet.lookupIndexWord(POS.NOUN, word.Word);
       }
       // Null when the POS did not select this block or the lemma has no noun entry.
       if (indexWord != null) {
            pos = "n";
            AddSynSet (indexWord);   
       }
       // Reset so the noun result is not taken as the verb result when the verb block skips its
       // lookup; the same reset follows each block.
       indexWord = null;
       
       /////////////////////////////// Verb Synset ///////////////////////////////////////////
       if (word.POS.equalsIgnoreCase("v") || word.POS.equalsIgnoreCase("m")){
           indexWord = wordnet.lookupIndexWord(POS.VERB, word.Word);
       }
       if (indexWord != null) {
            pos = "v";
            AddSynSet (indexWord);
       }
       indexWord = null;
       
       /////////////////////////////// Adjective Synset ///////////////////////////////////////////
       if (word.POS.equalsIgnoreCase("a") || word.POS.equalsIgnoreCase("m")) {
           indexWord = wordnet.lookupIndexWord(POS.ADJECTIVE, word.Word);
       }
       if (indexWord != null) {
           pos = "a";
           AddSynSet (indexWord);
       }
       indexWord = null;
       
       /////////////////////////////// Adverb ///////////////////////////////////
       if (word.POS.equalsIgnoreCase("r") || word.POS.equalsIgnoreCase("m")) {
           indexWord = wordnet.lookupIndexWord(POS.ADVERB, word.Word);
       }
       if (indexWord != null) {
           pos = "r";
           AddSynSet (indexWord);
       }
       
   }
   
   /**
    * For each kept sense of In, appends one entry to each of cword's parallel lists. Its offsetkey
    * entry holds the sense id at index 0, followed by the sense key of every synset word whose
    * lemma equals In's lemma, ignoring case.
    */
   void AddSynSet (IndexWord In) throws JWNLException {
      
       int offsize = -1;
       String Lemma = "", offsyn ="" , g = "";
       boolean include = true;
       
       List<Synset> synSets = In.getSenses ();
       
       /////////////////////////////  Loop For Adding Each Synset to the List /////////////////////////////////////////
       
       for (Synset synset : synSets) {
           // Reset for each sense, so a sense dropped by the filter does not also drop the next
           // one.
           include = true;
           // For these datasets, skip a sense whose first matching word is neither in the xx dictionary nor a listed exception
           if (Public_var.datasetfolder.equalsIgnoreCase("Support2") || 
                   Public_var.datasetfolder.equalsIgnoreCase("Support3")) {
               List<Word> W = synset.getWords();
               for (Word x : W) {
                   Lemma = x.getLemma();
                   // Only the first word whose lemma matches decides; the break below stops the
                   // scan there.
                   if (In.getLemma().equalsIgnoreCase(Lemma)) {
                       // The sense is kept if this key is found in the xx dictionary or equals one
                       // of the listed keys; otherwise include becomes false.
                       if (xxwordnet.getWordBySenseKey(x.getSenseKey())== null) {
                           if (!x.getSenseKey().equalsIgnoreCase("emerging%5:00:00:nascent:00") &&
                               !x.getSenseKey().equalsIgnoreCase("gross%5:00:00:visible:00") &&
                               !x.getSenseKey().equalsIgnoreCase("gifted%3:00:00::") &&
                               !x.getSenseKey().equalsIgnoreCase("nationwide%5:00:00:comprehensive:00") &&
                               !x.getSenseKey().equalsIgnoreCase("mr.%1:10:00::") &&
                               !x.getSenseKey().equalsIgnoreCase("sole%5:00:00:single:05") && 
                               !x.getSenseKey().equalsIgnoreCase("monthly%5:00:00:periodic:00") &&
                               !x.getSenseKey().equalsIgnoreCase("weekly%5:00:00:periodic:00") &&
                               !x.getSenseKey().equalsIgnoreCase("uncanny%5:00:00:extraordinary:00") &&
                               !x.getSenseKey().equalsIgnoreCase("attendant%5:00:00:subsequent:00") &&
                               !x.getSenseKey().equalsIgnoreCase("due%5:00:00:attributable:00") &&
                               !x.getSenseKey().equalsIgnoreCase("additional%5:00:03:additive:00")) {
                               include = false;
                           }
                       }
                       break;
                   }
               }
           }
           
           if (include) {
                // The id is the current pos letter followed by the string form of the synset key.
                offsyn = pos +synset.getKey().toString();
                cword.Offset.add(offsyn);
                cword.offsetkey.add(new ArrayList());
                // Index of the entry just added; later steps in this loop write through it.
                offsize = cword.offsetkey.size()-1;
                cword.offsetkey.get(offsize).add(offsyn);
                g = synset.getGloss();

                cword.Gloss.add(g);  // Adding the gloss into the Gloss set
                
                // Must be appended before getTokenOfGloss, which writes into the last TokenOfGloss
                // entry.
                cword.TokenOfGloss.add(new ArrayList()); // Making the dynamic array for each Synset

                getTokenOfGloss (g,1); // Adding Gloss Tokens


                List<Word> W = synset.getWords();
                // Every lemma of the synset is tokenized into the same entry, adding only tokens
                // not already there.
                for (Word x : W) {
                    Lemma = x.getLemma();
                    getTokenOfGloss (Lemma, 0);
                    if (In.getLemma().equalsIgnoreCase(Lemma)) {
                        cword.offsetkey.get(offsize).add(x.getSenseKey());
                    }
                }

                // Both are appended before RelationGlossWord, which fills the last entry of each.
                cword.Relationgloss.add(new ArrayList());
                cword.Relationword.add(new ArrayList());
                // Index 1 holds the first sense key whose lemma matches In; it is the key looked
                // up in WNPP.
                RelationGlossWord (synset, cword.offsetkey.get(offsize).get(1));
           }
       }
   }
   
   /**
    * Appends tokens of the text to the newest TokenOfGloss entry. With ch 1 the text goes through
    * the analyzer's gloss analysis and every resulting token is appended, repeats included.
    * Otherwise the text is only tokenized, and only tokens absent from the entry before this call
    * are appended. Since Pre itself is not checked, an entry [dog, bark] with tokens [bark, loud,
    * loud] gains loud twice.
    */
   void getTokenOfGloss (String gloss, int ch) {
       
       int index = cword.TokenOfGloss.size()-1;
       ArrayList<String> Pre = new ArrayList<>();

       
       if (ch == 1) {
          // The analyzer is shared through Public_var, so its tokens are copied right after the
          // call, before another call replaces them.
          Public_var.analyzer.text_analyze_gloss(gloss);
          Pre.addAll (Public_var.analyzer.tokens);
       } else {
          Public_var.analyzer.tokenization(gloss);
          for (int d = 0; d < Public_var.analyzer.tokens.size(); d++) {
              if (!cword.TokenOfGloss.get(index).contains(Public_var.analyzer.tokens.get(d))) {
                  Pre.add(Public_var.analyzer.tokens.get(d));
              }
          }
       }
       cword.TokenOfGloss.get(index).addAll (Pre);
   }
   
   /**
    * Appends glosses and lemmas of synsets linked to S to the newest Relationgloss and
    * Relationword entries, in this order: meronyms, also-sees, attributes, direct hypernyms,
    * direct hyponyms, entailments, holonyms, synonyms, then the WNPP senses for sense. Lemmas are
    * never deduplicated, so a lemma reached through two relations appears twice.
    */
   void RelationGlossWord (Synset S, String sense) throws JWNLException {
       
       // Points at the entries AddSynSet appended just before this call.
       int index = cword.Relationgloss.size()-1;
       List<Word> Rwords = null;
       String RLemma = "";
       
       //////////////////////////////// Meronyms ////////////////////////////////////////////
       
       PointerTargetNodeList meronyms = PointerUtils.getMeronyms(S);
       for (int m = 0; m < meronyms.size(); m++) {
           cword.Relationgloss.get(index).add(meronyms.get(m).getSynset().getGloss());
           Rwords = meronyms.get(m).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       
       /////////////////////////////// Also See ///////////////////////////////////////////
       
       PointerTargetNodeList seealso = PointerUtils.getAlsoSees(S);
       for (int sa = 0; sa < seealso.size(); sa++) {
           cword.Relationgloss.get(index).add(seealso.get(sa).getSynset().getGloss());
           Rwords = seealso.get(sa).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
           
       }
       /////////////////////////////// Attributes  //////////////////////////////////////////
       
       PointerTargetNodeList attributes = PointerUtils.getAttributes(S);
       for (int a = 0; a < attributes.size(); a++) {
           cword.Relationgloss.get(index).add(attributes.get(a).getSynset().getGloss());    
           Rwords = attributes.get(a).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       ////////////////////////////// Hypernyms  ///////////////////////////////////////////
       
       PointerTargetNodeList hypernyms = PointerUtils.getDirectHypernyms(S);
       for (int h = 0; h < hypernyms.size(); h++) {
           cword.Relationgloss.get(index).add(hypernyms.get(h).getSynset().getGloss());
           Rwords = hypernyms.get(h).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       ///////////////////////////////// Hyponyms  /////////////////////////////////////////
       PointerTargetNodeList hyponyms = PointerUtils.getDirectHyponyms(S);
       for (int h = 0; h < hyponyms.size(); h++) {
           cword.Relationgloss.get(index).add(hyponyms.get(h).getSynset().getGloss());
           Rwords = hyponyms.get(h).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       
       ///////////////////////////////// Entailments  /////////////////////////////////////
       PointerTargetNodeList entailments = PointerUtils.getEntailments(S);
       for (int h = 0; h < entailments.size(); h++) {
           cword.Relationgloss.get(index).add(entailments.get(h).getSynset().getGloss());
           Rwords = entailments.get(h).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       
       //////////////////////////////////// Holonyms   ///////////////////////////////////////////////
       
       PointerTargetNodeList holonyms = PointerUtils.getHolonyms(S);
       for (int h = 0; h < holonyms.size(); h++) {
           cword.Relationgloss.get(index).add(holonyms.get(h).getSynset().getGloss());
           Rwords = holonyms.get(h).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       ///////////////////////////////////// Synonyms   ////////////////////////////////////////////////
       
       PointerTargetNodeList synonyms = PointerUtils.getSynonyms(S);
       for (int h = 0; h < synonyms.size(); h++) {
           // Only the synonym step skips a gloss already in the entry; the other steps append
           // glosses even when already present.
           if (!cword.Relationgloss.get(index).contains(synonyms.get(h).getSynset().getGloss())) {
                cword.Relationgloss.get(index).add(synonyms.get(h).getSynset().getGloss());
           }
           Rwords = synonyms.get(h).getSynset().getWords();
           for (Word x : Rwords) {
               RLemma = x.getLemma();
               cword.Relationword.get(index).add(RLemma);
           }
       }
       ArrayList<String> WSDG = new ArrayList<>();
       // WNPP maps a sense key to further sense keys; each one found in the main dictionary adds
       // its synset's gloss and lemmas.
       if (Public_var.WNPP.containsKey(sense)) {
           WSDG.addAll(Public_var.WNPP.get(sense));
           for (int w = 0; w < WSDG.size(); w++) {
               String temp = WSDG.get(w);
               
               // A key that is not in the main dictionary gives null and is skipped.
               Word wiki = wordnet.getWordBySenseKey(temp);
               if (wiki != null) {
                   cword.Relationgloss.get(index).add (wiki.getSynset().getGloss());
                   Rwords = wiki.getSynset().getWords();
                   for (Word x : Rwords) {
                       RLemma = x.getLemma();
                       cword.Relationword.get(index).add(RLemma);
                   }
               }
           }
           WSDG.clear();
       }
   }
}
