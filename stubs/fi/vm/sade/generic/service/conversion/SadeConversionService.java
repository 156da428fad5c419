/*
 * Stand-in for the maker's shared library fi.vm.sade.generic, which no registry serves: Spring's
 * conversion service with every Converter bean of the context registered, and a list conversion.
 */
package fi.vm.sade.generic.service.conversion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.support.GenericConversionService;

public class SadeConversionService extends GenericConversionService {

    @Autowired(required = false)
    public void setConverters(List<Converter<?, ?>> converters) {
        for (Converter<?, ?> converter : converters) {
            addConverter(converter);
        }
    }

    public <T> List<T> convertAll(Collection<?> source, Class<T> targetType) {
        List<T> result = new ArrayList<T>();
        for (Object o : source) {
            result.add(convert(o, targetType));
        }
        return result;
    }
}
