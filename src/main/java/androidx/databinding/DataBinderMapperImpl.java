package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every layout on to the app's
 * mapper, which also brings in the binding adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cz.zenrorio.sportnectcities.DataBinderMapperImpl());
    }
}
