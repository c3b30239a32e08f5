package androidx.databinding;

/**
 * The app's merged data binding mapper, which the data binding compiler would generate:
 * DataBindingUtil instantiates this class by name. It adds the app's mapper, which brings in
 * its dependencies (base adapters, be.cymevel.common).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new be.cymevel.appsupporter.DataBinderMapperImpl());
  }
}
