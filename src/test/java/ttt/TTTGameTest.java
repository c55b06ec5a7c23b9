/*
 * Tests a tic-tac-toe Swing game by sending synthetic mouse clicks to its controls and reading the
 * resulting label texts. Each test builds its games through startGame, which records them so that
 * disposeFrames can close every frame after the test. The click helper dispatches on the event
 * thread and waits for it, so a listener's effects are visible before the next assertion. Cells
 * are addressed as jGrid[j][k] and label[j][k], where j and k each range over 0 to 2.
 */
package ttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Each test starts the game as main does and clicks the controls through the listeners that
 * SetupTTT registers; results are read from the labels.
 */
public class TTTGameTest {

    // MouseEvent's class initialisation takes the AWT lock; done first by a test while the toolkit
    // thread does it for a shown window, the two can deadlock, so it is done before any window.
    static {
        // Only the class initialisation matters here; the event itself is never dispatched and is
        // discarded.
        new MouseEvent(new JPanel(), MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false);
    }

    /**
     * Holds every game started by the current test; JUnit 4 creates a fresh test instance per
     * method, so this list starts empty each time.
     */
    private final List<TTTGame> games = new ArrayList<>();

    private TTTGame startGame() {
        TTTGame game = new TTTGame();
        // The game is recorded before it is returned, so its frame is disposed even if a later
        // assertion fails.
        games.add(game);
        return game;
    }

    @After
    public void disposeFrames() {
        for (TTTGame game : games) {
            game.frame.dispose();
        }
    }

    private static void click(Component c) throws Exception {
        // invokeAndWait blocks until the click has been handled, and (5, 5) falls inside the
        // component, so any state the listener changes is settled on return.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    @Test
    public void startShowsBothPanelsWithNumberedCells() throws Exception {
        // A part added to a window already shown may never be painted; whether it is, is a race.
        List<Component> addedWhileShowing = new ArrayList<>();
        AWTEventListener listener = e -> {
            // The listener receives every container event while it is registered, but it keeps
            // only children added to a container that is already on screen.
            if (((ContainerEvent) e).getContainer().isShowing()) {
                addedWhileShowing.add(((ContainerEvent) e).getChild());
            }
        };
        // The listener is registered only around construction, so it observes just what startGame
        // adds.
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.CONTAINER_EVENT_MASK);
        TTTGame game = startGame();
        Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
        assertEquals(List.of(), addedWhileShowing);
        assertEquals("Fine", game.frame.getTitle());
        assertEquals("?", game.label1.getText());
        assertEquals("PlayerX", game.jX.getText());
        assertEquals("PlayerO", game.jO.getText());
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 3; k++) {
                // Numbers run along j first: jGrid[2][0] is pic3, and jGrid[0][2] is pic7.
                assertEquals("pic" + (1 + j + 3 * k), game.jGrid[j][k].getText());
                assertEquals("pic" + (1 + j + 3 * k), game.label[j][k].getText());
            }
        }
        Robot robot = new Robot();
        for (JPanel panel : new JPanel[] {game.jpbuttons, game.jpics}) {
            Color seen = null;
            // The loop polls up to 50 times, 100 ms apart, which allows about five seconds for the
            // panel's pixel to turn green.
            for (int i = 0; i < 50 && !Color.green.equals(seen); i++) {
                Thread.sleep(100);
                Point p = panel.getLocationOnScreen();
                seen = robot.getPixelColor(p.x + 10, p.y + 10);
            }
            assertEquals(Color.green, seen);
        }
    }

    @Test
    public void playerButtonsChooseTheMark() throws Exception {
        TTTGame game = startGame();
        click(game.jGrid[0][0]);
        // A cell clicked before any player button is chosen keeps its picture.
        assertEquals("pic1", game.label[0][0].getText());
        click(game.jO);
        click(game.jGrid[0][0]);
        assertEquals("O at 0 0", game.label[0][0].getText());
        click(game.jX);
        click(game.jGrid[1][0]);
        assertEquals("X at 1 0", game.label[1][0].getText());
    }

    @Test
    public void markGoesOnTheMatchingPicture() throws Exception {
        TTTGame game = startGame();
        click(game.jX);
        click(game.jGrid[2][0]);
        assertEquals("X at 2 0", game.label[2][0].getText());
        // The transposed cell [0][2] still shows pic7, so the mark landed on [2][0] only.
        assertEquals("pic7", game.label[0][2].getText());
        // "????" is the status shown while no one has won.
        assertEquals("????", game.label1.getText());
    }

    @Test
    public void takenCellIsNotAvailableAndKeepsItsOwner() throws Exception {
        TTTGame game = startGame();
        click(game.jX);
        click(game.jGrid[0][1]);
        click(game.jO);
        click(game.jGrid[0][1]);
        assertEquals("not available", game.label1.getText());
        // The status label must be wide enough to show the whole message.
        assertTrue(game.label1.getPreferredSize().width <= game.label1.getWidth());
        assertEquals("X at 0 1", game.label[0][1].getText());
        // Were the cell now O's, these would complete the row k=1 for O.
        click(game.jGrid[1][1]);
        click(game.jGrid[2][1]);
        assertEquals("????", game.label1.getText());
    }

    @Test
    public void winnerStaysAfterLaterClicks() throws Exception {
        TTTGame game = startGame();
        click(game.jX);
        click(game.jGrid[0][0]);
        click(game.jGrid[0][1]);
        click(game.jGrid[0][2]);
        // The three cells with j = 0 form a line, so X wins.
        assertEquals("winner", game.label1.getText());
        click(game.jO);
        // Choosing a player after a win leaves the status unchanged.
        assertEquals("winner", game.label1.getText());
    }

    @Test
    public void everyKindOfLineWinsForBothPlayers() throws Exception {
        // Each entry lists three [j][k] cells: fixed j, fixed k, the main diagonal and the
        // anti-diagonal.
        int[][][] lines = {
            {{2, 0}, {2, 1}, {2, 2}},
            {{0, 1}, {1, 1}, {2, 1}},
            {{0, 0}, {1, 1}, {2, 2}},
            {{2, 0}, {1, 1}, {0, 2}},
        };
        for (int[][] line : lines) {
            for (boolean playerX : new boolean[] {true, false}) {
                TTTGame game = startGame();
                click(playerX ? game.jX : game.jO);
                click(game.jGrid[line[0][0]][line[0][1]]);
                click(game.jGrid[line[1][0]][line[1][1]]);
                // After two of the three cells, the status must not yet report a win.
                assertEquals("????", game.label1.getText());
                click(game.jGrid[line[2][0]][line[2][1]]);
                assertEquals("winner", game.label1.getText());
            }
        }
    }

    @Test
    public void lineOfMixedMarksDoesNotWin() throws Exception {
        TTTGame game = startGame();
        click(game.jX);
        click(game.jGrid[0][0]);
        click(game.jGrid[1][1]);
        click(game.jO);
        // X holds [0][0] and [1][1], so O's mark on [2][2] completes a diagonal of mixed marks.
        click(game.jGrid[2][2]);
        assertEquals("????", game.label1.getText());
    }
}
