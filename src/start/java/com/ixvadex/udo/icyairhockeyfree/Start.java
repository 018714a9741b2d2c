package com.ixvadex.udo.icyairhockeyfree;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game under Robolectric and plays the actions of the file named by
 * -Dactions=FILE (README.md), printing what each show shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() throws Exception {
		StringBuilder out = new StringBuilder();
		try {
			new Player().play(Files.readAllLines(Paths.get(System.getProperty("actions"))), out);
		} finally {
			System.out.print(out);
			System.out.flush();
		}
	}
}
