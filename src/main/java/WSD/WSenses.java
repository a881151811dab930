/*
 * Picks senses for one target word from the words around it. A window of sense records is built
 * around the target in Public_var.ResultOfPre: left words go to the front, the target and right
 * words to the back. Each pair of senses from different words is then scored by shared domain
 * labels and by overlapping gloss tokens, and ACS is run on those scores. The chosen glosses are
 * appended to Public_var.FinalResult. The first constructor loads the domains, the clusters, the
 * POS tags and WordNet before disambiguating. The second uses the given POS and relies on that
 * shared state having been set up beforehand.
 */
package WSD;

import ACO.ACS;

import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import net.sf.extjwnl.JWNLException;

public class WSenses 
{    
    /**
     * One POS letter per token, index-aligned with the words list passed to Disambiguate, since
     * POS.get(i) is read for word i.
     */
    ArrayList<String> POS  = new ArrayList();                    
    
    /**
     * Cache of combined scores, keyed by the first sense's offset concatenated with the second's
     * in ResultOfPre order. It lives as long as this object, so a sense pair met again reuses its
     * score.
     */
    public HashMap<String , Double> Relatedness_Bank_BP     = new HashMap<String , Double>();
    /**
     * Cache of domain-overlap counts with the same offset-pair key, read back by
     * Calc_fitness_BP_All when Dtype is 1.
     */
    public HashMap<String , Double> Relatedness_Bank_Domain = new HashMap<String , Double>();
    /**
     * Position of the target in ResultOfPre; it moves right as left-hand words are inserted at
     * index 0.
     */
    public int IndexTarget;
    /**
     * The tagger tokenizes sen on whitespace, so its tokens must line up with words for POS.get(i)
     * to match word i.
     */
    public WSenses(String sen , int TIndex , ArrayList<String> words) throws JWNLException, FileNotFoundException, IOException, CloneNotSupportedException
    {
        Public_var.files.Read_AllDomains("Support3"); 
        Read_Cluster("Support3");
        
        POST(sen);  
        
        Public_var.wn = new WordNet();
        Disambiguate(TIndex, words);
    }
    
    // a corpus's words with their own POS (SemEval)
    public WSenses(int TIndex , ArrayList<String> words , ArrayList<String> pos) throws JWNLException, IOException, CloneNotSupportedException
    {
        POS = pos;
        Disambiguate(TIndex, words);
    }
    
    void Disambiguate(int TIndex , ArrayList<String> words) throws JWNLException, IOException, CloneNotSupportedException
    {
        // Without clearing, records from an earlier call would stay in the window and shift every
        // index.
        Public_var.ResultOfPre.clear();   //输入序列在各个词义词典中情况
 
        //中间词的词义提取    
        Preprocess(words.get(TIndex) ,POS.get(TIndex) , '0');  
            
        //左边词提取
        int l=0;
        // l counts every position visited, stop words included, so the window spans WindowSize
        // positions, not WindowSize content words; e.g. WindowSize 3 and TIndex 5 visit 4, 3 and
        // 2.
        for(int i = TIndex-1;i >=0;i--)
        {
            // Membership is an exact string match, so case variants of a stop word are kept.
            if(! Public_var.RStopWords.contains( words.get(i)) )
                Preprocess(words.get(i), POS.get(i) , '-');
            
            l++;
            if(l== Public_var.WindowSize) break;
        }
        // Example: the target is added at index 0, then two left words are each inserted at 0;
        // size is 3 and the target sits at 2.
        IndexTarget= Public_var.ResultOfPre.size() -1;//当前文章序列词中间词的下标
        
        //右边词提取
        int r=0;
        // Right-hand words are appended after the target, so IndexTarget stays valid.
        for(int i = TIndex+1;i <words.size();i++)
        {
            if(! Public_var.RStopWords.contains( words.get(i)) )
                Preprocess(words.get(i), POS.get(i) , '+');
            
            r++;
            if(r== Public_var.WindowSize) break;
        }
        
        // A true result means the target had at most one sense and its answer is already written;
        // otherwise all pair scores are filled and ACS runs.
        if(!Preprocess())
        {//ACO  寻找最大关联下的各个词义 ，放在 Public_var.indexresult
            Public_var.indexresult.clear();
            // indexresult is cleared first so FinalResult reads only the sense indices set during
            // this ACS run.
            new ACS(IndexTarget);
            FinalResult();
        }
        
    }
    
      void FinalResult() throws IOException
    {         
        for(int s = 0 ; s <  Public_var.indexresult.size() ;s++) //这里的输出，输出ACS得到的词义
        {
            // A gloss may be several glosses joined with ",," by cluster merging in Preprocess.
            Public_var.FinalResult.add( Public_var.ResultOfPre.get( IndexTarget).Gloss.get( Public_var.indexresult.get(s) )+"\n ");
        }   
        
    }
      
      /**
       * Builds one word's sense record from WordNet, adds domains and cluster merges, then places
       * it in ResultOfPre according to add: '-' inserts at the front, anything else appends.
       */
      void Preprocess(String word ,String pos ,char add) throws JWNLException, CloneNotSupportedException, IOException
    {       
        String key="" ;
        String dkey="";
        // Pseudo-offset for a word with no senses; e.g. "Bank" with "n" gives "bankn".
        key = word.toLowerCase()+pos;

            TestWord AddW = new TestWord();
            AddW.Word=word;AddW.POS=pos;
            
            //读入词义 returns all synsets for a Word and POS type
            Public_var.wn.getgloss(AddW);
            // Word not found: one pseudo sense is built with the word as its gloss, tokens and
            // domain. This keeps index 0 valid in every parallel list the scoring loops read.
            // offsetkey gets the word twice so get(1) works in the cluster check.
            if(AddW.Offset.isEmpty())//未登录词
            {
                AddW.Gloss.add(AddW.Word);
                Public_var.analyzer.tokenization(AddW.Word); //预处理词义

                ArrayList<String> Pre=new ArrayList();
                Pre.addAll(Public_var.analyzer.tokens);
                
                    AddW.TokenOfGloss.add(new ArrayList());
                    AddW.TokenOfGloss.get(0).addAll(Pre); //放入预处理词义 
                    
                    AddW.offsetkey.add(new ArrayList());
                    AddW.offsetkey.get(0).add(AddW.Word);AddW.offsetkey.get(0).add(AddW.Word);
                    
                    AddW.Relationgloss.add(new ArrayList());
                    AddW.Relationword.add(new ArrayList());
                    
                    AddW.Domains.add(new ArrayList());
                    AddW.Domains.get(0).add(AddW.Word);
                
            }                                                   
            
            //读取各词义所属的域
            for(int j=0 ;j < AddW.Offset.size() ;j++)
            {
                AddW.Domains.add( new ArrayList()) ;
                int dindex = AddW.Domains.size()-1;
                String dtemp = AddW.Offset.get(j);
                // The first character of an offset is its POS letter and the rest is the number.
                // Example: "n123" becomes "00000123-n".
                dkey = dtemp.substring(1);
                while(dkey.length()!=8 )
                {
                    dkey="0"+dkey;
                }
                dkey=  dkey+"-"+dtemp.charAt(0);
                // Senses without a listed domain get "factotum", which Domains_All never counts as
                // a match.
                if(Public_var.AllDomains.get(dkey)==null)
                    AddW.Domains.get(dindex).add("factotum");
                else{AddW.Domains.get(dindex).addAll(Public_var.AllDomains.get(dkey));}
            }
                
            // Done after the domain loop so the pseudo-offset gets no domain lookup and keeps the
            // single domain set above.
            if(AddW.Offset.isEmpty())
                AddW.Offset.add(key);

            // When sense i and a later sense h have offsetkey second entries in the same cluster,
            // h's relation lists, tokens and gloss are appended to i; e.g. glosses "a" and "b"
            // give "a,,b". Sense h itself stays in the record.
            for(int i=0;i<AddW.Offset.size();i++)
            {
                for(int j=0 ;j<Public_var.Cluster.size() ;j++)
                {                
                    // Cluster tokens were lowercased on reading, so this lookup matches only
                    // lowercase keys.
                    if(Public_var.Cluster.get(j).contains(AddW.offsetkey.get(i).get(1)))//判断是否在字典中
                    {                           
                        for(int h=i+1;h<AddW.Offset.size();h++)
                        {
                            if(Public_var.Cluster.get(j).contains(AddW.offsetkey.get(h).get(1)))
                            {   
                                AddW.Relationgloss.get(i).addAll(AddW.Relationgloss.get(h));
                                AddW.Relationword.get(i).addAll(AddW.Relationword.get(h));
                                
                                String newgloss=AddW.Gloss.get(i)+",,"+AddW.Gloss.get(h);
                                AddW.Gloss.set(i,newgloss);
                                
                                AddW.TokenOfGloss.get(i).addAll( AddW.TokenOfGloss.get(h) );
                            }
                        }
                    }
                }
            }
            //中间词和右边词加在末尾
            if(add=='0' || add=='+')
                Public_var.ResultOfPre.add( AddW);
            else    //左边词加在开头
                Public_var.ResultOfPre.add(0, AddW);
    }
    
    /**
     * Decides from the target's sense count whether scoring and ACS are needed, and writes the
     * answer directly when they are not.
     */
    boolean Preprocess() throws JWNLException, CloneNotSupportedException, IOException
    {      
        int NUM= Public_var.ResultOfPre.get(IndexTarget).Offset.size();
        //当词义词典中只有一个词增时直接输出
        if(NUM!=1 && NUM!=0)
        {
        
               // Order matters: type 0 only fills Relatedness_Bank_Domain, which
               // Calc_fitness_BP_All(1, 1) then adds into the per-word RelatednessBP scores.
               Domains_All(0);
               Calc_fitness_BP_All(1 , 1);  
        
        
            return false;
        }
        else
        { 
            if(NUM ==1)
            {
               // Also covers an unknown word, whose only gloss is the word itself.
               Public_var.FinalResult.add( Public_var.ResultOfPre.get(IndexTarget).Gloss.get(0)+" ");
            }
            else
            {
                Public_var.FinalResult.add( Public_var.ResultOfPre.get(IndexTarget).Word);
            }
            return true;
        }
    }
    
    //计算各词义之间的共同域数
    public void Domains_All(int type)    
    {
        // For each sense of each word and each sense of every later word, counts matching domain
        // labels, ignoring case and never counting "factotum". Duplicate labels count once per
        // matching pair; e.g. [sport, factotum] against [Sport, factotum] gives 1.
        ArrayList<String> Pre1 = new ArrayList();
        ArrayList<String> Pre2= new ArrayList();
        String temp="";
        String key = null ;
        String key1= null;
        String key2= null;
        String key3= null;
        String rkey="";
        int cont=0;
        for(int i=0;i < Public_var.ResultOfPre.size();i++ )
        {                         
            for(int j=0;j < Public_var.ResultOfPre.get(i).Offset.size(); j++)
            {
                Pre1.clear();
                Pre1.addAll( Public_var.ResultOfPre.get(i).Domains.get(j) ); 
                // 当前小词义的有所属域
                key1 = Public_var.ResultOfPre.get(i).Offset.get(j);

                for(int k=i+1; k < Public_var.ResultOfPre.size(); k++)
                {
                    for(int h=0;h < Public_var.ResultOfPre.get(k).Offset.size() ;h++)
                    {  
                        // key is stored in word i's map and rkey in word k's map, so both sides
                        // can look the pair up. Example: i=0, j=1, k=2, h=0 gives "1,2,0" in word
                        // 0 and "0,0,1" in word 2.
                        key = Integer.toString(j)+","+Integer.toString(k)+","+Integer.toString(h) ;
                        rkey= Integer.toString(h)+","+Integer.toString(i)+","+Integer.toString(j);
                        //判断是否已经存在关系 j h 可以互转
                        key2 = Public_var.ResultOfPre.get(k).Offset.get(h);
                        key3 = key1 + key2;

                        if(!Relatedness_Bank_Domain.containsKey(key3))
                        {
                            //获得另一词义的域
                            Pre2.clear();
                            Pre2.addAll( Public_var.ResultOfPre.get(k).Domains.get(h));                               
                            cont=0;
                                                                                                                               
                            //正相关主题词个数（相同词不算)没考虑在gloss中出现
                            for(int pars=0; pars< Pre1.size(); pars++)//对每个小词义进行循环得到其域
                            {
                                temp=Pre1.get(pars);
                                for(int g=0; g < Pre2.size();g++)
                                {
                                    if(temp.equalsIgnoreCase(Pre2.get(g)) && (! temp.equalsIgnoreCase("factotum") ) )
                                    {
                                        cont++;
                                    }
                                }
                            }

                            // With type 0, only the cache is filled and no per-word map is
                            // written.
                            if(type==1)
                            {
                                Public_var.ResultOfPre.get(i).RelatednessBP .put(key, (double)cont );//同主题关系值
                                Public_var.ResultOfPre.get(k).RelatednessBP. put(rkey, (double)cont );
                            }
                            Relatedness_Bank_Domain.put(key3, (double)cont);
                        }
                        else
                        {
                            if(type==1)  
                            {
                                Public_var.ResultOfPre.get(i).RelatednessBP .put(key, Relatedness_Bank_Domain.get(key3));
                                Public_var.ResultOfPre.get(k).RelatednessBP .put(rkey, Relatedness_Bank_Domain.get(key3));
                            }
                        }
                    }
                }
             }
        }
    }
    
     /**
      * Scores every sense pair from different words by overlap of token bags. Each bag holds the
      * gloss tokens, analyzed relation-gloss tokens and relation-word tokens, plus the cached
      * domain count when Dtype is 1. Results go to each word's RelatednessBP when type is 1.
      */
     public void Calc_fitness_BP_All(int type ,int Dtype)    
    {
        ArrayList<String> Pre1 = new ArrayList();
        ArrayList<String> Pre2= new ArrayList();
        String temp="";
        String key = "" ;
        String key1= "";
        String key2= "";
        String key3= "";
        String rkey="";
        double cont=0;
        for(int i=0;i < Public_var.ResultOfPre.size();i++ )
        {                         
            for(int j=0;j < Public_var.ResultOfPre.get(i).Offset.size(); j++)
            {                    
                ///////生成T1
                Pre1.clear();                                   
                Pre1.addAll( Public_var.ResultOfPre.get(i).TokenOfGloss.get(j) ); 
                key1 = Public_var.ResultOfPre.get(i).Offset.get(j);

                // Only the outer list is checked, so a record with relation lists needs one inner
                // list per sense index j.
                if(!Public_var.ResultOfPre.get(i).Relationgloss.isEmpty())
                {                    
                    for(int gr=0; gr < Public_var.ResultOfPre.get(i).Relationgloss.get(j).size();gr++)//一个词义
                    {
                        Public_var.analyzer.text_analyze_gloss( Public_var.ResultOfPre.get(i).Relationgloss.get(j).get(gr));
                        Pre1.addAll( Public_var.analyzer.tokens);//将关系词义加入词袋模型
                    }
                    for(int grr=0; grr < Public_var.ResultOfPre.get(i).Relationword.get(j).size();grr++)//一个词义
                    {
                        Public_var.analyzer.tokenization( Public_var.ResultOfPre.get(i).Relationword.get(j).get(grr) );
                        
                        for(int d=0;d< Public_var.analyzer.tokens.size() ;d++)
                        {
                            // Relation-word tokens are added only if absent, but gloss tokens may
                            // repeat, and each repeat counts; e.g. [bank, bank] against [bank]
                            // gives 2.
                            if(! Pre1.contains(Public_var.analyzer.tokens.get(d)))
                                Pre1.add(Public_var.analyzer.tokens.get(d));
                        }
                    }                    
                }

                for(int k=i+1; k < Public_var.ResultOfPre.size(); k++)
                {
                    for(int h=0;h < Public_var.ResultOfPre.get(k).Offset.size() ;h++)
                    {  
                        key = Integer.toString(j)+","+Integer.toString(k)+","+Integer.toString(h) ;
                        rkey= Integer.toString(h)+","+Integer.toString(i)+","+Integer.toString(j);
                        //判断是否已经存在关系 j h 可以互转
                        key2 = Public_var.ResultOfPre.get(k).Offset.get(h);
                        key3 = key1 + key2;

                        // A cached pair skips building Pre2 entirely; the stored score is reused
                        // whatever type and Dtype are now.
                        if(!Relatedness_Bank_BP.containsKey(key3))
                        {
                            Pre2.clear();  
                            Pre2.addAll( Public_var.ResultOfPre.get(k).TokenOfGloss.get(h) );                         
                            
                            cont=0;
                            
                            if(!Public_var.ResultOfPre.get(k).Relationgloss.isEmpty())
                            {
                                for(int gr=0; gr < Public_var.ResultOfPre.get(k).Relationgloss.get(h).size();gr++)//一个词义
                                {
                                    Public_var.analyzer.text_analyze_gloss( Public_var.ResultOfPre.get(k).Relationgloss.get(h).get(gr));
                                    Pre2.addAll( Public_var.analyzer.tokens);//将关系词义加入词袋模型
                                }
                                for(int grr=0; grr < Public_var.ResultOfPre.get(k).Relationword.get(h).size();grr++)//一个词义
                                {
                                    Public_var.analyzer.tokenization( Public_var.ResultOfPre.get(k).Relationword.get(h).get(grr) );
                                    //词与词义 共享相同的词

                                    for(int d=0;d< Public_var.analyzer.tokens.size() ;d++)
                                    {
                                        if(! Pre2.contains(Public_var.analyzer.tokens.get(d)))
                                            Pre2.add(Public_var.analyzer.tokens.get(d));
                                    }
                                }              
                            }
                            
                            //正相关主题词个数（相同词不算)没考虑在gloss中出现
                            
                                for(int pars=0; pars< Pre1.size(); pars++)
                                {
                                    temp=Pre1.get(pars);
                                    for(int g=0; g < Pre2.size();g++)
                                    {
                                        if(temp.equalsIgnoreCase(Pre2.get(g)))
                                        {
                                            cont+=1;
                                        }
                                    }
                                }
                                // Reads the count cached by Domains_All for the same key3, so
                                // Domains_All must run first over the same window.
                                if( Dtype==1)
                                    cont+=Relatedness_Bank_Domain.get(key3);
                            
                            if( type == 1)   
                            {
                                Public_var.ResultOfPre.get(i).RelatednessBP .put(key, cont );//同主题关系值
                                Public_var.ResultOfPre.get(k).RelatednessBP .put(rkey, cont );
                            }
                            Relatedness_Bank_BP.put(key3, cont);
                        }
                        else
                        {
                            if(type==1)  
                            {
                                Public_var.ResultOfPre.get(i).RelatednessBP .put(key, Relatedness_Bank_BP.get(key3));
                                Public_var.ResultOfPre.get(k).RelatednessBP .put(rkey, Relatedness_Bank_BP.get(key3));
                            }
                        }
                    }
                }
            }
        }
    }
     
    /**
     * Reads user.dir/folder/Cluster.txt as UTF-8, one cluster per line of whitespace-separated,
     * lowercased tokens; a blank line yields an empty cluster.
     */
    void Read_Cluster(String folder) throws UnsupportedEncodingException, FileNotFoundException, IOException
    {
        //输入文件夹
        ArrayList<String> tokens    = null ;   
        // Clearing first keeps a second read from duplicating every cluster.
        Public_var.Cluster.clear();
        
        String cfile;
        cfile =System.getProperty("user.dir")+ System.getProperty("file.separator")+ folder +System.getProperty("file.separator")+"Cluster.txt";
        Reader reader = new InputStreamReader(new FileInputStream(cfile), "UTF-8");
        BufferedReader OF = new BufferedReader(reader);
        
        String s;
        while ((s = OF.readLine()) != null) 
        { 
           tokens = new ArrayList();              

            String text = s.trim();
            StringTokenizer st = new StringTokenizer(text);

            //每行为一个词簇
            for(;st.hasMoreTokens();)
            {                                      
                String to=st.nextToken().toLowerCase();   

                tokens.add(to);                                
            }
            Public_var.Cluster.add(tokens);            
        }
        OF.close();
    }
    
    void POST(String sen)
    {

        // The model is loaded from a path relative to the working directory on every call.
        MaxentTagger tagger = new MaxentTagger("taggers/wsj-0-18-bidirectional-distsim.tagger");
        // tagTokenizedString splits on whitespace and returns tokens of the form word_TAG.
        String tagged = tagger.tagTokenizedString(sen.trim());
        System.out.println(tagged);

        StringTokenizer st= new StringTokenizer(tagged);
        while(st.hasMoreTokens())
        {                
            String to = st.nextToken();
            // Tokens of three characters or fewer, such as ",_,", are tagged "m".
            if (to.length() > 3) 
            {
                int index = to.lastIndexOf("_");
                if (index == -1) {
                                    System.out.println("read--"+to);
                }
                // With no underscore, lastIndexOf gives -1 and the whole token is read as the tag.
                String temp = to.substring(to.lastIndexOf("_") + 1);
                
                    // Only the first letter of the Penn tag is used: N, V, R and J map to n, v, r
                    // and a; any other tag maps to m.
                    if (temp.charAt(0) == 'N')//名词
                    {
                            POS.add("n");
                    } else if (temp.charAt(0) == 'V')//动词
                    {
                            POS.add("v");
                    } else if (temp.charAt(0) == 'R')//副词
                    {
                            POS.add("r");
                    } else if (temp.charAt(0) == 'J')//形容词
                    {
                            POS.add("a");
                    } else //其它
                    {POS.add("m");}
            } else {// 应该是标点符号
                POS.add("m");}
        }
    }
    
}//End of Class
