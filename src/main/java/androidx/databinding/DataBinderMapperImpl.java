package androidx.databinding;

/** DataBindingUtil instantiates this class by name; it merges the app's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnovex.pelnovex.DataBinderMapperImpl());
  }
}
