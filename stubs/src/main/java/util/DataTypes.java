// Stand-in for MoEngage core internal util.DataTypes (MoEngage SDK, not served): the type of a user
// attribute's value, whose name app.authorization.ProxyLambda kind 2 stores as the attribute's datatype.
package util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public enum DataTypes {
    STRING, BOOLEAN, INTEGER, LONG, FLOAT, DOUBLE, DATE, JSON_OBJECT, JSON_ARRAY, OBJECT;

    public static DataTypes getDataType(Object value) {
        if (value instanceof String) return STRING;
        if (value instanceof Boolean) return BOOLEAN;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return INTEGER;
        if (value instanceof Long) return LONG;
        if (value instanceof Float) return FLOAT;
        if (value instanceof Double) return DOUBLE;
        if (value instanceof Date) return DATE;
        if (value instanceof JSONObject) return JSON_OBJECT;
        if (value instanceof JSONArray) return JSON_ARRAY;
        return OBJECT;
    }
}
