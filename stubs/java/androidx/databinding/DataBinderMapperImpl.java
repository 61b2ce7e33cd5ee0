// Stand-in for the androidx data binding runtime (no registry serves it): written from what the project calls.
package androidx.databinding;

/**
 * The app's merged mapper. The app's root mapper stands for the one a build would generate; it is
 * looked up by name so that the runtime builds while module mappers are still left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String ROOT_MAPPER = "app.modules.databinding.AppDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(ROOT_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No root data binding mapper " + ROOT_MAPPER, e);
        }
    }
}
