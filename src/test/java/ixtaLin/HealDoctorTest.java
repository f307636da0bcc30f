/*
 * Each test starts a separate JVM running server.Console on the test's own classpath and writes
 * the script lines to its standard input. It closes that input, reads everything the console
 * printed until the process exits, and compares the result with a text block. Some tests cut off
 * the first few output lines so that only the lines under test are compared.
 */
package ixtaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Feeds scripts to the stand-in console, which loads the plug-in from plugin.yml, and reads what it
 * prints, with the colour codes and the "[HealDoctor]: " prefix left out.
 */
class HealDoctorTest {

    static String run(String... lines) throws Exception {
        Process console = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "server.Console").start();
        // Closing the stream ends the console's input loop, so the process exits and readAllBytes
        // below returns; without the close, the read would block forever.
        try (OutputStream in = console.getOutputStream()) {
            // The trailing newline makes the last script line a complete line for the console's
            // line reader.
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // The pattern removes each section sign together with the one code character after it.
        return new String(console.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                .replaceAll("\u00a7.|\\[HealDoctor\\]: ", "");
    }

    @Test
    void doctorAddShowsUsageOnlyForAWrongArgumentCount() throws Exception {
        // Dana is not op and holds only doc.docCommand, so the one-argument add gets the usage
        // line and the two-argument add succeeds.
        assertEquals("""
                [Dana] /doctor <add|remove> <player>
                [Bob] Now you are a doctor; use /heal command for heal players
                [Dana] Now Bob is a doctor!
                """, run("join Dana 0 0 0 20 doc.docCommand", "join Bob 0 0 0 20", "Dana /doctor add", "Dana /doctor add Bob"));
    }

    @Test
    void doctorRemoveAfterTwoAdds() throws Exception {
        // Each of the two adds prints two lines, so splitting at most five ways and taking index 4
        // keeps only the removal and what follows.
        assertEquals("""
                [Bob] Now you are no long a doctor
                [Alice] Now Bob is no longer a doctor!
                [Bob] You cannot use this command!
                [Bob] /heal <player>
                """, run("join Alice 0 0 0 20 op", "join Bob 0 0 0 20", "Alice /doctor add Bob", "Alice /doctor add Bob",
                "Alice /doctor remove Bob", "Bob /heal Bob").split("\n", 5)[4]);
    }

    @Test
    void doctorHealsNearbyPlayer() throws Exception {
        // Index 2 skips the two lines from the add; Bob is 3 blocks off on every axis and is
        // healed to his maximum of 30.
        assertEquals("""
                [Bob] health 30.0
                [Bob] Doctor Carl healed you!
                [Carl] You healed Bob!\t
                """, run("join Alice 0 0 0 20 op", "join Carl 0 0 0 20", "join Bob 3 -3 3 30", "Alice /doctor add Carl", "Carl /heal Bob")
                .split("\n", 3)[2]);
    }

    @Test
    void healOneself() throws Exception {
        // The lowercase "alice" still resolves because the stub Bukkit.getPlayer lowercases the
        // name.
        assertEquals("""
                [Alice] health 20.0
                [Alice] You healed Alice!\t
                """, run("join Alice 0 0 0 20 op", "Alice /heal alice"));
    }

    @Test
    void refusals() throws Exception {
        // The "\s" escape keeps the trailing space of the usage hint. Far is 4 blocks away on x,
        // compared with Bob's 3 in doctorHealsNearbyPlayer, and is refused as not near.
        assertEquals("""
                [Bob] You cannot use this command!
                [Bob] /heal <player>
                [Bob] You cannot use this command!
                [Bob] /doctor <add|remove> <player>
                [Alice] The player Nobody does not exist or is not online
                [Alice] /heal <player>
                [Alice] The player Nobody does not exist or is not online
                [Alice] You be near tha player to heal him!
                [Alice] /heal <player>
                [Alice] Correct use: /heal <player>\s
                [Alice] /heal <player>
                """, run("join Alice 0 0 0 20 op", "join Bob 0 0 0 20", "join Far 4 0 0 20",
                "Bob /heal Bob", "Bob /doctor add Bob", "Alice /heal Nobody", "Alice /doctor add Nobody", "Alice /heal Far", "Alice /heal"));
    }

}
