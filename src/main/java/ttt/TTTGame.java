/*
 * Runs the game on top of the window: a 3x3 grid of TTT cells mirrors the board buttons, and one
 * mouse handler drives all play. Clicking PlayerX or PlayerO sets the shared TTT.who to 1 or 2.
 * Clicking a board button then claims that free cell for the current player and writes its mark to
 * the matching picture label. After every click, whatever its source, CheckGame scans the board
 * and posts "winner" to the status label when three cells in a line share an owner.
 */
package ttt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class TTTGame extends SetupTTT  implements ActionListener, MouseListener {

    /**
     * game[j][k] pairs with jGrid[j][k] and label[j][k]. It is filled only after the SetupTTT
     * constructor has finished.
     */
    TTT[][] game = new TTT[3][3];

    TTTGame() {

        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 3; k++) {
                // Each call also sets the static TTT.who to 0, so no player is selected and grid
                // clicks claim nothing until PlayerX or PlayerO is clicked.
                game[j][k] = new TTT(true,0);
            }
        }
    }

    /**
     * Tests the eight lines for owner 1 and then for owner 2: a fixed first index is a screen
     * column, a fixed second index is a screen row, plus both diagonals. For example, owner 1 at
     * [0][0], [1][1] and [2][2] matches the first diagonal test. The message does not name the
     * player, and when no line matches the label keeps its text.
     */
    void CheckGame(){

        if (game[0][0].owner == 1 && game[0][1].owner == 1 && game[0][2].owner == 1){
            label1.setText("winner");
        }
        if (game[1][0].owner == 1 && game[1][1].owner == 1 && game[1][2].owner == 1){
            label1.setText("winner");
        }
        if (game[2][0].owner == 1 && game[2][1].owner == 1 && game[2][2].owner == 1){
            label1.setText("winner");
        }
        if (game[0][0].owner == 1 && game[1][0].owner == 1 && game[2][0].owner == 1){
            label1.setText("winner");
        }
        if (game[0][1].owner == 1 && game[1][1].owner == 1 && game[2][1].owner == 1){
            label1.setText("winner");
        }
        if (game[0][2].owner == 1 && game[1][2].owner == 1 && game[2][2].owner == 1){
            label1.setText("winner");
        }
        if (game[0][0].owner == 1 && game[1][1].owner == 1 && game[2][2].owner == 1){
            label1.setText("winner");
        }
        if (game[2][0].owner == 1 && game[1][1].owner == 1 && game[0][2].owner == 1){
            label1.setText("winner");
        }



        if (game[0][0].owner == 2 && game[0][1].owner == 2 && game[0][2].owner == 2){
            label1.setText("winner");
        }
        if (game[1][0].owner == 2 && game[1][1].owner == 2 && game[1][2].owner == 2){
            label1.setText("winner");
        }
        if (game[2][0].owner == 2 && game[2][1].owner == 2 && game[2][2].owner == 2){
            label1.setText("winner");
        }
        if (game[0][0].owner == 2 && game[1][0].owner == 2 && game[2][0].owner == 2){
            label1.setText("winner");
        }
        if (game[0][1].owner == 2 && game[1][1].owner == 2 && game[2][1].owner == 2){
            label1.setText("winner");
        }
        if (game[0][2].owner == 2 && game[1][2].owner == 2 && game[2][2].owner == 2){
            label1.setText("winner");
        }
        if (game[0][0].owner == 2 && game[1][1].owner == 2 && game[2][2].owner == 2){
            label1.setText("winner");
        }
        if (game[2][0].owner == 2 && game[1][1].owner == 2 && game[0][2].owner == 2){
            label1.setText("winner");
        }
    }


    public static void main(String[] args) {

         new TTTGame();
    }


    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {

            // Set first, so a later "not available" or "winner" in the same click replaces it;
            // once a line is complete, every later click shows "winner" again because the whole
            // board is rescanned.
            label1.setText("????");
           if (e.getSource() == jX){
               TTT.who = 1;
           }

        if (e.getSource() == jO){
            TTT.who = 2;
        }


        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 3; k++) {
                // At most one of the two branches can fire because who holds a single value; who
                // keeps that value after a claim, so the same player goes on claiming cells until
                // the other player button is clicked.
                if (e.getSource() == jGrid[j][k] && TTT.who == 1) {
                    if (game[j][k].isAvail) {
                        label[j][k].setText("X at " + j + " " + k);
                        game[j][k].isAvail = false;
                        game[j][k].owner = 1;

                    }else {
                        label1.setText("not available");
                    }
                } if ( e.getSource() == jGrid[j][k] && TTT.who == 2) {
                    if (game[j][k].isAvail) {
                        label[j][k].setText("O at " + j + " " + k);
                        game[j][k].isAvail = false;
                        game[j][k].owner = 2;

                    }else {
                        label1.setText("not available");
                    }
                }
            }

        }
CheckGame();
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
