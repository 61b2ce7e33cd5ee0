package register.model;

import app.converter.ModelConverter;
import app.data.model.UserCountry;

import i.s.d.s;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the country's phone prefix to prefix and its ISO3 code to description.
 */
public final class PrefixMapper implements ModelConverter<UserCountry, PrefixModel> {

    @NotNull
    @Override
    public List<PrefixModel> toModels(@NotNull List<UserCountry> ies) {
        s.b(ies, "ies");
        return ConverterDefaults.mapAllToEntities(this, ies);
    }

    @NotNull
    @Override
    public List<UserCountry> toEntities(@NotNull List<PrefixModel> oes) {
        s.b(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    @Override
    public PrefixModel fromPayload( UserCountry i) {
        s.b(i, "i");
        // Models built from a UserCountry always start unselected.
        return new PrefixModel(i.getPhonePrefix(), i.getCountryIso3(),false);
    }

    @Override
    public UserCountry toPayload( PrefixModel o) {
        s.b(o, "o");
        // selected is not carried into UserCountry, so a round trip resets it to false.
        return new UserCountry(o.getDescription(), o.getPrefix());
    }
}
