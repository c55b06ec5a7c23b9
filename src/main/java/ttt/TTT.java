/*
 * A board cell with its availability and owner; the static who is shared by every cell and reset
 * by each construction.
 */
package ttt;

class TTT{

    Boolean isAvail;
    static int who;
    int owner;


    TTT(Boolean torf, int whoP) {
        isAvail = torf;
        who = whoP;
        owner = who;


    }


}
