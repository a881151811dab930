/*
 * Swing window that starts a test run on one of four corpora. The user types a run count and
 * presses a corpus button. That button's handler stores the count and a properties-file name in
 * Public_var, disables every button, builds a SemEval from the corpus XML and a support folder
 * name, then calls Findsenses. All four handlers follow the same sequence and differ only in paths
 * and properties file. Each handler ends by disposing the frame, so one window runs one test, and
 * the test runs inside the listener on the event dispatch thread.
 */
package WSD;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.xml.parsers.ParserConfigurationException;

import jxl.write.WriteException;

import net.sf.extjwnl.JWNLException;

import org.xml.sax.SAXException;

public class CORPORA extends JFrame {
    
    /**
     * One field per corpus; each handler assigns only its own and uses it at once, so the others
     * stay null.
     */
    SemEval semeval07, semeval1707, senseval3, senseval2; 
    
    /**
     * The declared checked exceptions force main to catch them around construction.
     */
    public CORPORA() throws ParserConfigurationException, SAXException, IOException {
        
        initComponents();
        
    }
    
    /**
     * Builds the controls, wires each button to its handler and lays them out with GroupLayout;
     * every private component field is null until this runs, and the handlers dereference them.
     */
    private void initComponents() {
        
        SensEval2 = new JButton();
        jLabel1 = new JLabel();
        SensEval3 = new JButton();
        Semeval0717 = new JButton();
        Semeval0707 = new JButton();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        NRuns = new JTextPane();
        
        setTitle("Testing");
        
        SensEval2.setText("SensEval2");
        // Each listener only forwards to its handler, which holds the whole test sequence.
        SensEval2.addActionListener((ActionEvent evt) -> {
            SensEval2ActionPerformed(evt);
        });
        
        jLabel1.setText("Choose which the corpora that you want to test the system by it:");
        
        SensEval3.setText("SensEval3");
        SensEval3.addActionListener((ActionEvent evt) -> {
            SensEval3ActionPerformed(evt);
        });
        
        Semeval0717.setText("Semeval07-17");
        Semeval0717.addActionListener((ActionEvent evt) -> {
            Semeval0717ActionPerformed(evt);
        });
        
        Semeval0707.setText("Semeval07-07");
        Semeval0707.addActionListener((ActionEvent evt) -> { 
            Semeval0707ActionPerformed(evt);
        });
        
        jLabel2.setText("Run/s");
        
        // Default run count; the handlers parse this text when a button is pressed.
        NRuns.setText("1");
        jScrollPane1.setViewportView(NRuns);
        
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal axis: a 40-pixel run-count pane beside its 33-pixel label, a row of the four
        // buttons, and the prompt label fixed at 362 pixels, with a trailing gap that can grow to
        // absorb extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(SensEval2)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(SensEval3)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(Semeval0717)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(Semeval0707))
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical axis: 23-pixel top margin, the count row, a stretchable gap, the 34-pixel
        // prompt, the buttons aligned on their text baselines, then a 25-pixel bottom margin.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                    .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(SensEval2)
                    .addComponent(SensEval3)
                    .addComponent(Semeval0717)
                    .addComponent(Semeval0707))
                .addGap(25, 25, 25))
        );
        
        // pack sizes the frame from the layout first, so setLocationRelativeTo(null) centers the
        // final size on the screen.
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Runs the SensEval2 test; the other three handlers repeat these steps with different inputs.
     */
    private void SensEval2ActionPerformed(ActionEvent evt) {
        
        // Integer.parseInt does not trim, so text such as "2 " or an empty pane throws
        // NumberFormatException here, before any button is disabled; "3" sets NumRun to 3.
        Public_var.NumRun = Integer.parseInt(NRuns.getText());
        
        // The message dialog is modal, so the test starts only after the user closes it.
        JOptionPane.showMessageDialog(this, "The testing has been started, please waiting", " ", JOptionPane.INFORMATION_MESSAGE);
        
        // All four buttons are disabled so no second test can be started from this frame; none are
        // re-enabled, because every path ends in dispose.
        SensEval2.setEnabled(false);
        Semeval0717.setEnabled(false);
        Semeval0707.setEnabled(false);
        SensEval3.setEnabled(false);    
        
        // The wait cursor is not reset afterwards, since the frame is disposed on every path.
        CORPORA.this.setCursor(Cursor.WAIT_CURSOR);
        
        // Set before the SemEval is built, so anything reading it during construction or
        // Findsenses sees the file for this corpus; SensEval2 and SensEval3 use the 3.0 file, both
        // SemEval corpora the 2.1 file.
        Public_var.fileproperties = "file_properties3.0.xml";
        
        try {
            // Corpus XML path relative to the working directory, plus the support folder name for
            // this corpus.
            senseval2 = new SemEval("./SensEval2/engallwords.xml", "Support2");
        } catch (JWNLException | ParserConfigurationException | SAXException | IOException | CloneNotSupportedException ex) {
            // On a construction failure the handler logs, reports, closes the frame and returns,
            // so Findsenses is never called on a null field.
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        try {
            // Does the actual test; besides the construction exceptions it can throw the jxl
            // WriteException.
            senseval2.Findsenses();
        } catch (SAXException | IOException | JWNLException | ParserConfigurationException | CloneNotSupportedException | WriteException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        
        // Reached only when both construction and Findsenses succeed.
        JOptionPane.showMessageDialog(this, "Done, Please check the Score folder", " ", JOptionPane.INFORMATION_MESSAGE);
        
        dispose();
    }
    
    /**
     * Same sequence as the SensEval2 handler, with the SensEval3 corpus and the Support3 folder.
     */
    private void SensEval3ActionPerformed(ActionEvent evt) {
        
        // Same parse rule as the SensEval2 handler: non-numeric text throws before anything else
        // changes.
        Public_var.NumRun = Integer.parseInt(NRuns.getText());
        
        JOptionPane.showMessageDialog(this, "The testing has been started, please waiting", " ", JOptionPane.INFORMATION_MESSAGE);
        
        SensEval2.setEnabled(false);
        Semeval0717.setEnabled(false);
        Semeval0707.setEnabled(false);
        SensEval3.setEnabled(false);    
        
        CORPORA.this.setCursor(Cursor.WAIT_CURSOR);
        
        // SensEval3 shares the 3.0 properties file with SensEval2.
        Public_var.fileproperties = "file_properties3.0.xml";
        
        try {
            senseval3 = new SemEval("./SensEval3/englishallwords.xml", "Support3");
        } catch (JWNLException | ParserConfigurationException | SAXException | IOException | CloneNotSupportedException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        try {
            senseval3.Findsenses();
        } catch (SAXException | IOException | JWNLException | ParserConfigurationException | CloneNotSupportedException | WriteException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        JOptionPane.showMessageDialog(this, "Done, Please check the Score folder", " ", JOptionPane.INFORMATION_MESSAGE);
        
        dispose();
    }
    
    /**
     * Same sequence for the corpus under SemEval1707 with the Support1707 folder.
     */
    private void Semeval0717ActionPerformed(ActionEvent evt) {
        
        Public_var.NumRun = Integer.parseInt(NRuns.getText());
        
        JOptionPane.showMessageDialog(this, "The testing has been started, please waiting", " ", JOptionPane.INFORMATION_MESSAGE);
        
        SensEval2.setEnabled(false);
        Semeval0717.setEnabled(false);
        Semeval0707.setEnabled(false);
        SensEval3.setEnabled(false);    
        
        CORPORA.this.setCursor(Cursor.WAIT_CURSOR);
        
        // Both SemEval buttons switch to the 2.1 properties file.
        Public_var.fileproperties = "file_properties2.1.xml";
        
        try {
            semeval1707 = new SemEval("./SemEval1707/englishallwords.xml", "Support1707");
        } catch (JWNLException | ParserConfigurationException | SAXException | IOException | CloneNotSupportedException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        try {
            semeval1707.Findsenses();
        } catch (SAXException | IOException | JWNLException | ParserConfigurationException | CloneNotSupportedException | WriteException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        JOptionPane.showMessageDialog(this, "Done, Please check the Score folder", " ", JOptionPane.INFORMATION_MESSAGE);
        
        dispose();
    }
    
    /**
     * Same sequence for the SemEval2007 corpus file engcoarseallwords.xml and the Support2007
     * folder.
     */
    private void Semeval0707ActionPerformed(ActionEvent evt) {
        
        Public_var.NumRun = Integer.parseInt(NRuns.getText());
        
        JOptionPane.showMessageDialog(this, "The testing has been started, please waiting", " ", JOptionPane.INFORMATION_MESSAGE);
        
        SensEval2.setEnabled(false);
        Semeval0717.setEnabled(false);
        Semeval0707.setEnabled(false);
        SensEval3.setEnabled(false);    
        
        CORPORA.this.setCursor(Cursor.WAIT_CURSOR);
        
        Public_var.fileproperties = "file_properties2.1.xml";
        
        try {
            semeval07 = new SemEval("./SemEval2007/engcoarseallwords.xml", "Support2007");
        } catch (JWNLException | ParserConfigurationException | SAXException | IOException | CloneNotSupportedException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        try {
            semeval07.Findsenses();
        } catch (SAXException | IOException | JWNLException | ParserConfigurationException | CloneNotSupportedException | WriteException ex) {
            Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "The testing has failed: " + ex, " Error ", JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }
        
        JOptionPane.showMessageDialog(this, "Done, Please check the Score folder", " ", JOptionPane.INFORMATION_MESSAGE);
        
        dispose();
        
    }
    
    /**
     * Entry point that builds and shows the frame on the event dispatch thread, as Swing requires.
     */
    public static void main(String args[]) {
        
        EventQueue.invokeLater(() -> {
            // If construction throws, the exception is only logged and no window appears.
            try {
                new CORPORA().setVisible(true);
            } catch (ParserConfigurationException | SAXException | IOException ex) {
                Logger.getLogger(CORPORA.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
    }
    
    /**
     * Components created in initComponents; Semeval0717, Semeval0707, SensEval2 and SensEval3 are
     * the corpus buttons.
     */
    private JButton Semeval0717;
    private JButton Semeval0707;
    private JButton SensEval2;
    private JButton SensEval3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    /**
     * Text pane holding the run count that the handlers parse.
     */
    private JTextPane NRuns;
    
}
