package app.data.priority;

import app.converter.ModelConverter;

import app.model.LevelPreference;

import java.util.List;

public final class PriorityConverter implements ModelConverter {
    public PriorityConverter() {
    }

    @Override
    public Object convert(Object o) {
        return toOrdinal((LevelPreference) o);
    }

    @Override
    public List revertAll(List oes) {
        return ModelConverter.ConverterDefaults.revertAll(this, oes);
    }

    @Override
    public List convertAll(List ies) {
        return ModelConverter.ConverterDefaults.convertAll(this, ies);
    }

    @Override
    public Object revert(Object o) {
        return toPriority(((Number) o).intValue());
    }

    public LevelPreference toPriority(int ordinal) {
        // Maps 0 to VERYHIGH, 1 to HIGH, 2 to GOOD, and any other value, negatives included, to
        // LOW.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? LevelPreference.LOW : LevelPreference.GOOD : LevelPreference.HIGH : LevelPreference.VERYHIGH;
    }

    /**
     * revert undoes this only if LevelPreference declares VERYHIGH, HIGH, GOOD, LOW as its first
     * four constants, in that order.
     */
    public Integer toOrdinal(LevelPreference levelPreference) {
        return Integer.valueOf(levelPreference.ordinal());
    }
}
