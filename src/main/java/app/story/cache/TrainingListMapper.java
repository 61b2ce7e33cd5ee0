/*
 * Exposes a ModelConverter as a one-argument Kotlin function reference, letting TrainingCache map
 * the training entity list read from TrainingDao into TrainingModel values; the name, owner and
 * signature overrides serve Kotlin reflection only.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.subtitle.db.training.TrainingEntity;
import app.story.model.TrainingModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class TrainingListMapper extends FunctionReference implements Function1 {
    public TrainingListMapper(ModelConverter modelConverter) {
        super(1, modelConverter);
    }

    @Override
    public final String getName() {
        return "mapOutList";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ModelConverter.class);
    }

    @Override
    public final String getSignature() {
        return "mapOutList(Ljava/util/List;)Ljava/util/List;";
    }

    public final List<TrainingModel> invoke(List<TrainingEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "p1");
        return ((ModelConverter) this.receiver).toEntities(list);
    }

    @Override
    public Object invoke(Object o) {
        // FunctionAdapter2 calls this untyped form, which casts and forwards to the typed invoke
        // and so to the receiver converter's toEntities; a non-List argument throws
        // ClassCastException.
        return invoke((List) o);
    }
}
