/*
 * Calls getRandomNumberInRange(0, 3) 400 times and expects each of 0, 1, 2 and 3 to appear, so
 * both ends of the range count.
 */
package com.calvivik;

import com.calvivik.util.Utils;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class UtilsTest {

    @Test
    public void randomNumbersReachBothEndsOfTheRange() {
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 400; i++) seen[Utils.getRandomNumberInRange(0, 3)] = true;
        assertTrue(seen[0] && seen[1] && seen[2] && seen[3]);
    }
}
