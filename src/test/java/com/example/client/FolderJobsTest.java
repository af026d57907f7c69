/*
 * Each case starts a fresh client via Launch with saved servers a, b and c, runs the steps, then
 * checks how the printed rows, button labels with active state, and sounds begin.
 */
package com.example.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import net.fabricmc.loader.Launch;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Rows: steps through the start | how its printout begins, less white and the click id. */
class FolderJobsTest {
    /**
     * OPEN makes folder W, clicks server row 1, drops at row 0 and clicks row 0 twice; its
     * expected rows show a inside W.
     */
    static final String W = "press New Folder;type W;press Done;", P = "press New Folder;type P;press Done;", OPEN = W + "click 1;drop 0;click 0;click 0;";

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        W + "click 1|W,a,b,c,[New Folder],[Delete Folder] inactive,[Folder Color] inactive,[Move to...],",
        W + "press New Folder;type  ;press Done;type W;press Done|[Done],",
        OPEN + "|sound,..,a,[New Folder],[Delete Folder],[Folder Color],[Move to...] inactive,",
        OPEN + "click 1;drop 0;click 0|sound,sound,W,a,",
        W + P + "click 0;drop 1|sound,P,W,",
        W + P + "click 0;drop 0|W,P,",
        W + "click 1;drop 0;click 0;press Delete Folder;press Delete|sound,a,",
        OPEN + "press Delete Folder;press Delete|sound,a,",
        W + "click 0;press Folder Color;press Gold|W #FFAA00,",
        W + "click 1;press Move to...;press W|W,b,",
    })
    void job(String steps, String shows) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setProperty("servers", "a=a,b=b,c=c");
        Launch.main(steps.split(";"));
        System.setOut(stdout);
        // White colour codes and the click sound id are stripped and newlines turn into commas, so
        // a plain row prints as "W," and a click as "sound,".
        assertTrue(out.toString().replace(" #FFFFFF", "").replace(" ui.button.click", "").replace('\n', ',').startsWith(shows), out.toString());
    }
}
