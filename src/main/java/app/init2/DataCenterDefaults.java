/*
 * Holds the default data center, DATA_CENTER_1, as a static constant in an abstract holder class.
 */
package app.init2;

import app.identity.DataCenter;

public abstract class DataCenterDefaults {
    public static final DataCenter defaultDataCenter = DataCenter.DATA_CENTER_1;
}
