package com.minebex.collagemaker.aiphoto.widget;

import com.minebex.collagemaker.aiphoto.widget.collage.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage layouts for each photo count. Their order is the order of the layout thumbnails
 * (ResourceData.listThumbCollage2..10), so the adapter position picks the layout.
 */
public final class PuzzleUtils {

    private PuzzleUtils() {
    }

    /**
     * A new list of new layouts for count photos (2..10), each with count areas; empty for any
     * other count.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        switch (count) {
            case 2:
                layouts.add(columns(1, 1));
                layouts.add(rows(1, 1));
                break;
            case 3:
                layouts.add(columns(1, 1, 1));
                layouts.add(rows(1, 1, 1));
                layouts.add(columns(1, 2));
                layouts.add(rows(1, 2));
                layouts.add(columns(2, 1));
                layouts.add(rows(2, 1));
                break;
            case 4:
                layouts.add(rows(2, 2));
                layouts.add(columns(1, 1, 1, 1));
                layouts.add(rows(1, 1, 1, 1));
                layouts.add(columns(1, 3));
                layouts.add(rows(1, 3));
                layouts.add(columns(3, 1));
                break;
            case 5:
                layouts.add(rows(2, 3));
                layouts.add(rows(3, 2));
                layouts.add(columns(2, 3));
                layouts.add(columns(3, 2));
                layouts.add(rows(2, 1, 2));
                break;
            case 6:
                layouts.add(rows(2, 2, 2));
                layouts.add(rows(3, 3));
                layouts.add(rows(1, 2, 3));
                layouts.add(columns(2, 4));
                layouts.add(rows(3, 1, 2));
                break;
            case 7:
                layouts.add(rows(3, 1, 3));
                layouts.add(rows(4, 3));
                layouts.add(columns(3, 4));
                layouts.add(rows(2, 3, 2));
                break;
            case 8:
                layouts.add(rows(2, 2, 2, 2));
                layouts.add(rows(4, 4));
                layouts.add(rows(3, 2, 3));
                layouts.add(rows(1, 3, 4));
                break;
            case 9:
                layouts.add(rows(3, 3, 3));
                layouts.add(rows(4, 1, 4));
                layouts.add(columns(4, 1, 4));
                break;
            case 10:
                layouts.add(rows(2, 2, 2, 2, 2));
                layouts.add(rows(5, 5));
                layouts.add(rows(3, 4, 3));
                layouts.add(rows(4, 2, 4));
                break;
            default:
                break;
        }
        return layouts;
    }

    /**
     * Equal rows, top to bottom; row i is cut into cellsPerRow[i] equal columns.
     */
    private static PuzzleLayout rows(int... cellsPerRow) {
        return split(PuzzleLayout.Step.HORIZONTAL, PuzzleLayout.Step.VERTICAL, cellsPerRow);
    }

    /**
     * Equal columns, left to right; column i is cut into cellsPerColumn[i] equal rows.
     */
    private static PuzzleLayout columns(int... cellsPerColumn) {
        return split(PuzzleLayout.Step.VERTICAL, PuzzleLayout.Step.HORIZONTAL, cellsPerColumn);
    }

    private static PuzzleLayout split(int outerType, int innerType, int[] cells) {
        PuzzleLayout.Info info = new PuzzleLayout.Info();
        info.steps.add(new PuzzleLayout.Step(outerType, 0, cells.length));
        // Each cut puts its parts where the band was, so the next band moves by the parts added.
        int position = 0;
        for (int parts : cells) {
            if (parts > 1) {
                info.steps.add(new PuzzleLayout.Step(innerType, position, parts));
            }
            position += parts;
        }
        return new PuzzleLayout(info);
    }
}
