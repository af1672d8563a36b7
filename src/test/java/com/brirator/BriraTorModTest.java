/*
 * Runs StandInClient.main end to end with one boss bar named Wither, feeding typed commands
 * through System.in and comparing all of System.out: one bar line before any input, then each
 * command's answer followed by a bar line only while the overlay is shown.
 */
package com.brirator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.StandInClient;
import org.junit.jupiter.api.Test;

class BriraTorModTest {
    static final String BAR = "boss bar: Wither\n", TAG = "§6[BossBar Toggle] §fBossbar ";

    static String run(String lines) throws Exception {
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(screen));
        StandInClient.main(new String[] {"Wither"});
        return screen.toString();
    }

    @Test
    void subcommandsSetTheOverlayAndAnswer() throws Exception {
        String on = TAG + "§ahabilitada§f!\n", off = TAG + "§cdesabilitada§f!\n";
        // The expected output has a second off answering again while the bar stays hidden, and
        // each toggle flipping the state.
        assertEquals(BAR + TAG + "está §ahabilitada§f.\n" + BAR + off + off + TAG + "está §cdesabilitada§f.\n"
                + on + BAR + off + on + BAR,
                run("/bossbar status\n/bossbar off\n/bossbar off\n/bossbar status\n/bossbar toggle\n"
                        + "/bossbar toggle\n/bossbar on\n"));
    }

    @Test
    void unknownSubcommandIsRefusedAndChangesNothing() throws Exception {
        // The error message is printed in place of an answer, and the bar is still drawn after it.
        assertEquals(BAR + "Unknown or incomplete command: bossbar nope\n" + BAR, run("/bossbar nope\n"));
    }
}
