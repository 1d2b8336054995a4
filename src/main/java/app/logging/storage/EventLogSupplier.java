/*
 * Builds deferred log text about one data point, led by the repository's tag.
 */
package app.logging.storage;

import entities.DataPoint;

import utils.CampaignMapper;

import functions.Function0;

public final class EventLogSupplier implements Function0 {
    public final int caseIndex;
    public final StorageRepository storage;
    public final DataPoint dataPoint;

    public EventLogSupplier(StorageRepository storage, DataPoint dataPoint, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = storage;
        this.dataPoint = dataPoint;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        DataPoint dataPoint = this.dataPoint;
        StorageRepository storage = this.storage;
        // Index 0 renders the point's details through CampaignMapper.toLogString; any other index
        // prints the data point itself after a deletion notice.
        switch (caseIndex) {
            case 0:
                return storage.tag + " addEvent() Event \n: " + CampaignMapper.toLogString(dataPoint.details);
            default:
                return storage.tag + " deleteDataPoint() : Deleting data point: " + dataPoint;
        }
    }
}
