/*
 * Immutable value holding three clock readings taken together: wall-clock epoch millis, elapsed
 * realtime and uptime. Equality compares all three fields.
 */
package app.init;

import app.definitions.FactoryDefinitions;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        if (instance instanceof StartupTime) {
            StartupTime otherInstance = (StartupTime) instance;
            return this.epochMillis == otherInstance.epochMillis && this.elapsedRealtime == otherInstance.elapsedRealtime && this.uptimeMillis == otherInstance.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int by XORing its high and low 32 bits. For example, 2^32+5 gives
        // (2^32+5)^1, whose low bits are 4. The folded values are then chained with XOR and
        // multiplication by 1000003 in field order, and overflow simply wraps.
        return ((((((int) (this.epochMillis ^ (this.epochMillis >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.elapsedRealtime ^ (this.elapsedRealtime >>> 32)))) * 1000003) ^ ((int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        // The last value and the closing brace are passed with sb to FactoryDefinitions.f, whose
        // result is returned.
        return FactoryDefinitions.f(this.uptimeMillis, "}", sb);
    }
}
