package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's mapper, which brings the data
 * binding library's own mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private: only the androidx.databinding package creates this
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brivetor.cinecalidad.app.DataBinderMapperImpl());
    }
}
