/*
 * Finds two bar patterns in a bit grid by matching run lengths along lines. scanRowPatterns
 * samples every fifth line for a match, steps back to the first line that still matches, and
 * follows the match forward while both ends stay within 5 cells. This gives start and end points
 * on the first and last matching lines. findPattern counts alternating set and unset runs on one
 * line and scores each window with patternMatchScore. detectRows runs firstRowPattern from the
 * origin, then secondRowPattern from where the first match ended, and merges both into one
 * eight-point array.
 */
package scan.pattern;

import java.util.ArrayList;
import java.util.Arrays;

import jb.PatternPoint;

import qb.BitGrid;

public abstract class RowPatternScanner {
  /**
   * Slots in the eight-point result for the first scan's points 0 to 3, which go to slots 0, 4, 1
   * and 5.
   */
  public static final int[] firstRowIndices = {0, 4, 1, 5};
  /**
   * Slots for the second scan's points 0 to 3, which go to slots 6, 2, 7 and 3.
   */
  public static final int[] secondRowIndices = {6, 2, 7, 3};
  /**
   * Relative run widths, starting with a set run and alternating with unset runs: 8 runs totalling
   * 17 units.
   */
  public static final int[] firstRowPattern = {8, 1, 1, 1, 1, 1, 1, 3};
  /**
   * Nine runs totalling 18 units, also starting with a set run.
   */
  public static final int[] secondRowPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

  public static ArrayList detectRows(BitGrid bitGrid) {
    int bitGridWidth = bitGrid.width;
    int bitGridHeight = bitGrid.height;
    ArrayList allFoundPatterns = new ArrayList();

    int startX;
    int startY;
    // A grid of width 0 returns an empty list; otherwise the list holds at most one array.
    if (bitGridWidth > 0) {
      startX = 0;
      startY = 0;
      PatternPoint[] allPatternPoints = new PatternPoint[8];
      PatternPoint[] firstPatternPoints = scanRowPatterns(bitGrid, bitGridWidth,
              bitGridHeight, startX, startY, firstRowPattern);
      for (int i = 0; i < 4; i++) {
        allPatternPoints[firstRowIndices[i]] = firstPatternPoints[i];
      }
      // Slot 4 holds the first scan's end point on its first matching line: x is the end position
      // and y is the line.
      PatternPoint firstPatternPoint = allPatternPoints[4];
      if (firstPatternPoint != null) {
        startX = (int) firstPatternPoint.x;
        startY = (int) firstPatternPoint.y;
      }

      // startY, the first match's line, is passed as the startX argument, so the second scan
      // starts on that line, and its line search starts from the first match's end.
      PatternPoint[] secondPatternPoints = scanRowPatterns(bitGrid, bitGridWidth,
              bitGridHeight, startY, startX, secondRowPattern);
      for (int i = 0; i < 4; i++) {
        allPatternPoints[secondRowIndices[i]] = secondPatternPoints[i];
      }

      // scanRowPatterns either fills all four points or clears them, so this keeps the array when
      // either scan found a run.
      if (allPatternPoints[0] != null || allPatternPoints[3] != null) {
        allFoundPatterns.add(allPatternPoints);
      }
    }

    return allFoundPatterns;
  }

  public static int[] findPattern(BitGrid bitGrid, int yStart, int xStart, int startX,
                                   int[] pattern, int[] patternCounts) {
    // The counts array is shared across calls by scanRowPatterns, so it must be cleared first.
    Arrays.fill(patternCounts, 0, patternCounts.length, 0);
    int maxOffsetCount = 0;
    int patternStartX = 0;

    // Step back over at most three set pixels before the scan position
    while (bitGrid.get(yStart, xStart)) {
      // The post-increment allows three decrements; the loop also stops at position 0 or at an
      // unset cell.
      if (yStart > 0 && maxOffsetCount++ < 3) {
        yStart--;
      } else {
        break;
      }
    }

    int patternLength = pattern.length;
    int patternStart = yStart;
    boolean isWhite = false;
    int x;

    // Scans the first coordinate from yStart up to the exclusive limit startX, with the second
    // coordinate fixed at xStart.
    for (x = yStart; x < startX; ++x) {
      // XOR with isWhite is true while the cell matches the current run's colour: set for even run
      // indexes, unset for odd ones.
      if (bitGrid.get(x, xStart) ^ isWhite) {
        ++patternCounts[patternStartX];
      } else {
        // When the window is full and fails, the first two runs are dropped so the window still
        // begins with a set run. With 8 runs, counts[2..7] move to [0..5], [6] and [7] are
        // cleared, and index 6 then starts the new run at 1.
        if (patternStartX == patternLength - 1) {
          if (patternMatchScore(patternCounts, pattern) < 0.42F) {
            // Returns the window's start and the position where its last run ended.
            return new int[]{patternStart, x};
          }

          patternStart += patternCounts[0] + patternCounts[1];
          System.arraycopy(patternCounts, 2, patternCounts, 0, patternStartX - 1);
          patternCounts[patternStartX - 1] = 0;
          patternCounts[patternStartX] = 0;
          --patternStartX;
        } else {
          ++patternStartX;
        }

        patternCounts[patternStartX] = 1;
        isWhite = !isWhite;
      }
    }

    // The line can end in the middle of a run, so a full last window is still tested here.
    if (patternStartX == patternLength - 1 &&
            patternMatchScore(patternCounts, pattern) < 0.42F) {
      return new int[]{patternStart, x - 1};
    } else {
      return null;
    }
  }

  public static PatternPoint[] scanRowPatterns(BitGrid bitGrid, int bitGridWidth, int bitGridHeight, int startX, int startY, int[] pattern) {
    PatternPoint[] patternPoints = new PatternPoint[4];
    boolean foundFirstPattern = false;
    int[] patternCounts = new int[pattern.length];

    int[] bestPatternData;
    // Only every fifth line is tried until the first hit.
    for (; startX < bitGridWidth; startX += 5) {
      bestPatternData = findPattern(bitGrid,
              startY, startX, bitGridHeight, pattern, patternCounts);
      if (bestPatternData != null) {
        foundFirstPattern = true;

        // Move back while the pattern is still found on the previous line
        while (startX > 0) {
          int[] previousData = findPattern(bitGrid,
                  startY, startX - 1, bitGridHeight, pattern, patternCounts);
          if (previousData == null) {
            break;
          }

          bestPatternData = previousData;
          --startX;
        }

        // Each point is built as (position along the line, line).
        patternPoints[0] = new PatternPoint((float) bestPatternData[0], (float) startX);
        patternPoints[1] = new PatternPoint((float) bestPatternData[1], (float) startX);
        break;
      }
    }

    // Forward tracking starts on the line after the first match.
    int x = startX + 1;
    if (foundFirstPattern) {
      bestPatternData = new int[]{(int) patternPoints[0].x, (int) patternPoints[1].x};
      int missCount = 0;

      for (; x < bitGridWidth; ++x) {
        // Each line is searched from the previous start, and findPattern's back-step of up to
        // three cells lets the start drift.
        int[] tempData = findPattern(bitGrid, bestPatternData[0], x, bitGridHeight, pattern, patternCounts);
        // A line counts only if both ends moved less than 5 cells from the last accepted line.
        if (tempData != null && Math.abs(bestPatternData[0] - tempData[0]) < 5 && Math.abs(bestPatternData[1] - tempData[1]) < 5) {
          bestPatternData = tempData;
          missCount = 0;
        } else {
          // The 27th consecutive miss ends tracking, and any accepted line resets the count.
          if (missCount > 25) {
            break;
          }

          ++missCount;
        }
      }

      // Steps back over the trailing misses to the last matched line. For example, a break at x =
      // 140 with missCount 26 gives 113.
      x -= missCount + 1;
      patternPoints[2] = new PatternPoint((float) bestPatternData[0], (float) x);
      patternPoints[3] = new PatternPoint((float) bestPatternData[1], (float) x);
    }

    // Too short a run is not accepted as a pattern
    if (x - startX < 10) {
      // When nothing was found, x is startX + 1, so this also leaves all points null.
      Arrays.fill(patternPoints, null);
    }

    return patternPoints;
  }

  // Average deviation of the counts from the scaled pattern, or infinity if any bar is too far off
  public static float patternMatchScore(int[] patternCounts, int[] targetPattern) {
    int endCount = patternCounts.length;
    int firstArrayTotal = 0;
    int secondArrayTotal = 0;

    int templateTempPattern;
    for (templateTempPattern = 0; templateTempPattern < endCount; ++templateTempPattern) {
      firstArrayTotal += patternCounts[templateTempPattern];
      secondArrayTotal += targetPattern[templateTempPattern];
    }

    // Fewer cells than pattern units would mean a unit under one cell, so the window is rejected.
    if (firstArrayTotal < secondArrayTotal) {
      return Float.POSITIVE_INFINITY;
    } else {
      // For example, counts totalling 34 against a 17-unit pattern give a unit of 2 cells.
      float unitBarWidth = (float) firstArrayTotal / secondArrayTotal;
      float barWidthError = 0.8F * unitBarWidth;

      float matchScore;
      float expectedVal;
      for (templateTempPattern = 0, matchScore = 0.0F; templateTempPattern < endCount; ++templateTempPattern) {
        expectedVal = targetPattern[templateTempPattern] * unitBarWidth;
        float counterVal = patternCounts[templateTempPattern];
        float abs;
        if (counterVal > expectedVal) {
          abs = counterVal - expectedVal;
        } else {
          abs = expectedVal - counterVal;
        }

        // A run more than 80% of a unit away from its expected width rejects the whole window.
        if (abs > barWidthError) {
          return Float.POSITIVE_INFINITY;
        }

        matchScore += abs;
      }

      // For example, counts {17,2,2,2,2,2,2,5} against firstRowPattern have a unit of 2,
      // deviations 1 and 1, and score 2/34 ≈ 0.059, under the 0.42 limit.
      return matchScore / (float) firstArrayTotal;
    }
  }
}
