/*
 * Builds a fixed-size Swing window with absolute positioning. A left panel holds a 3x3 grid of
 * board buttons, the PlayerX and PlayerO buttons and a status label. A right panel holds a 3x3
 * grid of picture labels in the same order. Every button, every label and the frame send their
 * mouse events to this object, whose own handlers do nothing, so a subclass that overrides them
 * receives all clicks. The constructor creates everything and shows the window.
 */
package ttt;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SetupTTT extends JComponent implements MouseListener,  ActionListener {

    JFrame frame;
    JPanel jpbuttons;
    JPanel jpics;

    /**
     * Indexed [column][row]: in the constructor j sets the x position and k the y position.
     */
    JButton[][] jGrid = new JButton[3][3];
    JButton jX, jO;

    Font font = new Font("Courier", Font.PLAIN, 20);
    /**
     * Uses the same [column][row] indexing as jGrid, so label[j][k] is the picture for button
     * jGrid[j][k].
     */
    JLabel[][] label = new JLabel[3][3];

    /**
     * Status line that subclasses overwrite with game messages.
     */
    JLabel label1 = new JLabel("?");


    SetupTTT() {


    frame = new JFrame("Fine");
    frame.setBounds(200, 200, 1000, 600);
    // A null layout places nothing by itself, so each panel, button and label below sets its own
    // pixel rectangle with setBounds.
    frame.setLayout(null);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().setBackground(Color.yellow);
    frame.setFocusable(true);
    frame.addMouseListener(this);

    frame.add(this);

    jpbuttons = new JPanel();
    jpbuttons.setLayout(null);
    jpbuttons.setBackground(Color.green);
    jpbuttons.setBounds(20, 20, 340, 450);
    jpbuttons.setBorder(BorderFactory.createLineBorder(Color.blue, 4));

    jpics = new JPanel();
    jpics.setLayout(null);
    jpics.setBackground(Color.green);
    jpics.setBounds(380, 20, 580, 450);
    jpics.setBorder(BorderFactory.createLineBorder(Color.blue, 4));

    // board buttons and the matching picture labels
    for (int j = 0; j < 3; j++) {
        for (int k = 0; k < 3; k++) {
            // pic1 to pic9 in reading order: k picks the row, j the column.
            int num = 1 + j + 3 * k;

            // For example, j=2 and k=1 give num 6, so "pic6" is the right-hand cell of the middle
            // row.
            jGrid[j][k] = new JButton("pic" + num);
            jGrid[j][k].addMouseListener(this);
            // Buttons step 90 px across and 60 px down, so the bottom row (k=2) spans y 140 to 190
            // and leaves room for the player buttons at y 220.
            jGrid[j][k].setBounds(20 + 90 * j, 20 + 60 * k, 80, 50);
            jGrid[j][k].setBorder(BorderFactory.createLineBorder(Color.orange, 4, true));
            jGrid[j][k].setFont(font);
            jGrid[j][k].setBackground(Color.red);

            jpbuttons.add(jGrid[j][k]);

            // label
            label[j][k] = new JLabel("pic" + num);
            label[j][k].addMouseListener(this);
            // Labels step 170 px across and 130 px down, so the right column ends at x 520 and the
            // bottom row at y 400, inside the 580x450 panel.
            label[j][k].setBounds(30 + 170 * j, 20 + 130 * k, 150, 120);
            label[j][k].setBorder(BorderFactory.createDashedBorder(Color.yellow, 5, 4, 3, true));
            label[j][k].setFont(font);
            label[j][k].setBackground(Color.red);
            // A JLabel paints its red background only when it is opaque.
            label[j][k].setOpaque(true);
            jpics.add(label[j][k]);
        }
    }

        label1.addMouseListener(this);
        // Sits at y 300, below the player buttons at y 220 to 270.
        label1.setBounds(20, 300, 200, 50);
        label1.setBorder(BorderFactory.createDashedBorder(Color.yellow, 5, 4, 3, true));
        label1.setFont(font);
        label1.setBackground(Color.red);
        label1.setOpaque(true);
        jpbuttons.add(label1);

        jX = new JButton ("PlayerX");
        jX.addMouseListener(this);
        jX.setBounds(20, 220, 100, 50);
        jX.setBorder(BorderFactory.createLineBorder(Color.orange, 4, true));
        jX.setFont(font);
        jX.setBackground(Color.red);
        jpbuttons.add(jX);

        jO = new JButton ("PlayerO");
        jO.addMouseListener(this);
        jO.setBounds(180, 220, 100, 50);
        jO.setBorder(BorderFactory.createLineBorder(Color.orange, 4, true));
        jO.setFont(font);
        jO.setBackground(Color.red);
        jpbuttons.add(jO);



        frame.add(jpbuttons);
        frame.add(jpics);

        // Called last, after both panels have been added to the frame.
        frame.setVisible(true);

    }


    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }
}
