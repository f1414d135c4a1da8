/*
 * Holds everything to be printed on one card: a growing list of graphics, three track strings and
 * a copy count. Callers fill it through the add and set methods, then read it back through the
 * getters, using the has-checks to skip empty parts.
 */
package com.pt.cardpresso.printers.zebra.print;

import com.zebra.sdk.common.card.containers.GraphicsInfo;

import java.util.ArrayList;
import java.util.List;

public class PrintData {
    /*
        Container class storing all data that has to be physically printed on a card
     */

    private List<GraphicsInfo> graphicsData;
    private String track1Data;
    private String track2Data;
    private String track3Data;
    private int quantity;

    public PrintData() {
        this.graphicsData = new ArrayList<>();
        this.track1Data = "";
        this.track2Data = "";
        this.track3Data = "";
        // Defaults to one, so a job that never calls setQuantity still prints a single card.
        this.quantity = 1;
    }

    public boolean hasGraphicsData() {
        return !graphicsData.isEmpty();
    }

    public List<GraphicsInfo> getGraphicsData() {
        // Returns the live list rather than a copy, so callers that change it change this object.
        return graphicsData;
    }

    public void addGraphicsInfo(GraphicsInfo _graphicsInfo) {
        graphicsData.add(_graphicsInfo);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int _quantity) {
        this.quantity = _quantity;
    }

    public boolean hasTrackData() {
        // True when at least one track holds text; null and empty strings both count as no data.
        return hasTrack1Data() || hasTrack2Data() || hasTrack3Data();
    }

    private boolean hasTrack1Data() {
        return track1Data != null && !track1Data.isEmpty();
    }

    private boolean hasTrack2Data() {
        return track2Data != null && !track2Data.isEmpty();
    }

    private boolean hasTrack3Data() {
        return track3Data != null && !track3Data.isEmpty();
    }

    public String getTrack1Data() {
        return track1Data;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    /**
     * Resets to empty strings, matching the constructor, so the getters return empty strings
     * rather than null.
     */
    public void clearTrackData() {
        track1Data = "";
        track2Data = "";
        track3Data = "";
    }

    public void setTrack1Data(String _track1Data) {
        this.track1Data = _track1Data;
    }

    public void setTrack2Data(String _track2Data) {
        this.track2Data = _track2Data;
    }

    public void setTrack3Data(String _track3Data) {
        this.track3Data = _track3Data;
    }
}
