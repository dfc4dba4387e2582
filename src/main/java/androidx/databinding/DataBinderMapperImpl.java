package androidx.databinding;

/**
 * The mapper that the data-binding build generates for the app: it merges the app's own
 * mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrovik.yb.DataBinderMapperImpl());
    }
}
