package com.minebex.collagemaker.aiphoto.widget.collage;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a unit square into rectangular areas by a list of steps. Each step cuts one area into equal
 * parts with straight lines; the parts take the cut area's place in the list, in reading order, so
 * the area index is the index of the piece that fills it. Areas and lines are in 0..1 coordinates;
 * PuzzleView maps them onto its bounds.
 */
public class PuzzleLayout {

    private final Info info;
    private final List<RectF> areas = new ArrayList<>();

    /**
     * The bitmap of the piece being edited. PuzzleView sets it when a piece is selected, so the
     * adjust filter works on that piece's photo.
     */
    private Bitmap bitmap;

    public PuzzleLayout(Info info) {
        this.info = info;
        // The lines follow from the steps, so they are drawn again here.
        info.lines.clear();
        areas.add(new RectF(0f, 0f, 1f, 1f));
        for (Step step : info.steps) {
            apply(step);
        }
    }

    private void apply(Step step) {
        RectF area = areas.remove(step.position);
        List<RectF> parts = new ArrayList<>();
        for (int i = 0; i < step.parts; i++) {
            float from = (float) i / step.parts;
            float to = (float) (i + 1) / step.parts;
            if (step.type == Step.HORIZONTAL) {
                float h = area.height();
                parts.add(new RectF(area.left, area.top + h * from, area.right, area.top + h * to));
                if (i > 0) {
                    info.lines.add(new LineInfo(area.left, area.top + h * from, area.right, area.top + h * from));
                }
            } else {
                float w = area.width();
                parts.add(new RectF(area.left + w * from, area.top, area.left + w * to, area.bottom));
                if (i > 0) {
                    info.lines.add(new LineInfo(area.left + w * from, area.top, area.left + w * from, area.bottom));
                }
            }
        }
        areas.addAll(step.position, parts);
    }

    public int getAreaCount() {
        return areas.size();
    }

    /**
     * The area at index in 0..1 coordinates.
     */
    public RectF getArea(int index) {
        return areas.get(index);
    }

    public List<LineInfo> getLines() {
        return info.lines;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The steps that build a layout and the lines they draw.
     */
    public static class Info implements Parcelable {

        public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();

        public final ArrayList<Step> steps = new ArrayList<>();
        public final ArrayList<LineInfo> lines = new ArrayList<>();

        public Info() {
        }

        public Info(Parcel parcel) {
            parcel.readTypedList(steps, Step.CREATOR);
            parcel.readTypedList(lines, LineInfo.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(steps);
            dest.writeTypedList(lines);
        }
    }

    /**
     * One straight line between two areas, from (startX, startY) to (endX, endY).
     */
    public static class LineInfo implements Parcelable {

        public static final Parcelable.Creator<LineInfo> CREATOR = new LineInfoCreator();

        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;

        public LineInfo(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

        public LineInfo(Parcel parcel) {
            startX = parcel.readFloat();
            startY = parcel.readFloat();
            endX = parcel.readFloat();
            endY = parcel.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(startX);
            dest.writeFloat(startY);
            dest.writeFloat(endX);
            dest.writeFloat(endY);
        }
    }

    /**
     * Cuts the area at position into parts equal pieces: HORIZONTAL lines stack them top to bottom,
     * VERTICAL lines set them left to right.
     */
    public static class Step implements Parcelable {

        public static final Parcelable.Creator<Step> CREATOR = new StepCreator();

        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public final int type;
        public final int position;
        public final int parts;

        public Step(int type, int position, int parts) {
            this.type = type;
            this.position = position;
            this.parts = parts;
        }

        public Step(Parcel parcel) {
            type = parcel.readInt();
            position = parcel.readInt();
            parts = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(position);
            dest.writeInt(parts);
        }
    }
}
