package androidx.databinding;

/**
 * The app's merged data binding mapper, which the data binding compiler would generate:
 * DataBindingUtil instantiates this class by name. It adds the supporter app's mapper, which
 * brings in its dependencies (base adapters, be.cymevel.common), and the Kotlin app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new be.cymevel.appsupporter.DataBinderMapperImpl());
    addMapper(new se.velrivik.pitch.DataBinderMapperImpl());
  }
}
