package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler normally generates
 * it. It hands every layout on to the app's own mapper, which lists its binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ua.com.wl.DataBinderMapperImpl());
    }
}
