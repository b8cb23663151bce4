package com.ixsalix.quranclouds.host;

import mediastub.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app from its launcher activity in Robolectric with the stand-ins in
 * stubs/, reporting every screen it reaches. A user's actions can be given as steps, separated by
 * ";": "tap <view id or shown text>", "type <view id> <text>", "back", "wait <ms>",
 * "network off|on". Example: -Dsteps="tap OK; wait 3000; tap readers".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() {
        MediaServer server = MediaServer.start();
        try {
            AppHost host = new AppHost();
            host.reporting = true;
            host.launch().settle(1200).report("started");
            // With no "steps" property, only the start is reported.
            for (String step : System.getProperty("steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                // The limit of 3 keeps spaces in typed text: "type query two words" gives words[2]
                // = "two words".
                String[] words = step.split(" ", 3);
                switch (words[0]) {
                    case "tap" -> {
                        // Takes everything after "tap", so a shown text may contain spaces.
                        String target = step.substring(4).trim();
                        int id = host.app.getResources().getIdentifier(target, "id", host.app.getPackageName());
                        // getIdentifier returns 0 when no such id exists. The text is also used
                        // when the id exists but is not on the current screen.
                        if (id != 0 && host.view(id) != null) host.tap(id);
                        else host.tap(target);
                    }
                    case "type" -> host.type(host.app.getResources().getIdentifier(words[1], "id", host.app.getPackageName()), words[2]);
                    case "back" -> host.back();
                    case "wait" -> host.settle(Long.parseLong(words[1]));
                    case "network" -> host.network(words[1].equals("on"));
                    default -> throw new IllegalArgumentException("unknown step: " + step);
                }
                // Every step gets 500 ms more and its own report.
                host.settle(500).report(step);
            }
        } finally {
            // Stops the server even when a step throws.
            server.stop();
        }
    }
}
