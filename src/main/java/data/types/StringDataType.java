/*
 * Pairs a text value with a case-sensitivity flag and defines value equality over both fields.
 * toSearchPattern hands the pair to m_2.M.
 */
package data.types;

import kotlin.jvm.internal.Intrinsics;

import app.serial.m_2;

import text.StringBuilderUtils;

public final class StringDataType {
    public final String value;
    public final boolean caseSensitive;

    public StringDataType(String value, boolean caseSensitive) {
        super();
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    public final String toSearchPattern() {
        return m_2.M(this.value, this.caseSensitive);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringDataType) {
                // Intrinsics.areEqual compares the values through equals and accepts a null on
                // either side.
                if (!Intrinsics.areEqual(this.value, ((StringDataType) other).value)) {
                    return false;
                } else {
                    return this.caseSensitive == ((StringDataType) other).caseSensitive;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier pattern, using 1231 for true and 1237 for false as
        // Boolean.hashCode does. For example, value "a" (hash 97) with caseSensitive true gives 97
        // * 31 + 1231 = 4238.
        int result = this.value.hashCode();
        int flag = this.caseSensitive ? 1231 : 1237;
        return result * 31 + flag;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendBooleanWithSuffix(new StringBuilder("StringDataType(value=").append(this.value).append(", isCaseSensitive="), this.caseSensitive, ')');
    }
}
