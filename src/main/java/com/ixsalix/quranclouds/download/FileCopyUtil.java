package com.ixsalix.quranclouds.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Copies a local audio file into Downloads/QuranCloud/audio as an .mp3.
 */
public class FileCopyUtil {
    public static boolean copyFileToDownloads(Context context, String sourceFilePath, String readerName,String suratName) {
        File sourceFile = new File(sourceFilePath);
        if (!sourceFile.exists()) {
            // A missing source gives false before any directory or file is created.
            return false; // Source file does not exist
        }

        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS+"/QuranCloud/audio/");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs(); // Create the QuranCloud/audio directory if it doesn't exist
        }

        // An existing file with the same reciter name and surah title is overwritten.
        File destinationFile = new File(downloadDir, readerName+" "+suratName+".mp3"); // Name the destination file
        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileOutputStream fos = new FileOutputStream(destinationFile)) {
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            // Copies the whole file in one channel transfer from offset zero.
            src.transferTo(0, src.size(), dest);
            return true; // File copy successful
        } catch (IOException e) {
            e.printStackTrace();
            return false; // File copy failed
        }
    }
}
