package androidx.databinding;

/** The mapper DataBindingUtil loads: hands on to the app's and the library's layout mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvitor.server.ctsea.DataBinderMapperImpl());
        addMapper(new com.torsavio.library.DataBinderMapperImpl());
    }
}
