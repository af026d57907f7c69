package com.example.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import net.fabricmc.loader.Launch;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each row: steps through the start with servers a, b and c, then how the printed screen begins. */
class FolderJobsTest {
    static final String W = "press New Folder;type W;press Done;", P = "press New Folder;type P;press Done;", DROP = W + "click 1;drop 0;", OPEN = DROP + "click 0;click 0;";

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "click 0|a #FFFFFF,b #FFFFFF,c #FFFFFF,[New Folder],[Delete Folder] inactive,[Folder Color] inactive,[Move to...],",
        W + "|W #FFFFFF,a #",
        "press New Folder;type  ;press Done|[Done],",
        DROP + "|sound ui.button.click,W #FFFFFF,b #",
        OPEN + "|sound ui.button.click,.. #FFFFFF,a #FFFFFF,[New Folder],[Delete Folder],[Folder Color],[Move to...] inactive,",
        OPEN + "click 1;drop 0;click 0|sound ui.button.click,sound ui.button.click,W #FFFFFF,a #",
        W + P + "click 1;drop 0|sound ui.button.click,P #FFFFFF,W #",
        W + P + "click 0;drop 0|W #FFFFFF,P #",
        DROP + "click 0;press Delete Folder;press Delete|sound ui.button.click,a #",
        OPEN + "press Delete Folder;press Delete|sound ui.button.click,a #",
        W + "click 0;press Folder Color;press Gold|W #FFAA00,",
        W + "click 1;press Move to...;press W|W #FFFFFF,b #",
    })
    void job(String steps, String shows) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setProperty("servers", "a=a,b=b,c=c");
        try {
            Launch.run("net.minecraft.class_310", steps.split(";"));
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().replace('\n', ',').startsWith(shows), out.toString());
    }
}
