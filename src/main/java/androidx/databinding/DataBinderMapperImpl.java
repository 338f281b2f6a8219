package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates. Library mappers come in through the app
 * mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalletia.homeland.DataBinderMapperImpl());
  }
}
