/*
 * Flattens a TextGroup into a list of TextDTO, one per Text, copying lang and text in the group's
 * order.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Text;
import fi.vm.sade.authentication.model.TextGroup;
import fi.vm.sade.authentication.service.types.dto.TextDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class TextGroupToTextDTOListConverter implements Converter<TextGroup, List<TextDTO>> {

    @Override
    public List<TextDTO> convert(TextGroup source) {
        List<TextDTO> texts = new ArrayList<TextDTO>();
        // A null group yields an empty list rather than null. A group with two texts, say lang fi
        // and sv, yields two entries in that order.
        if (source != null) {
            for (Text text : source.getTexts()) {
                TextDTO dto = new TextDTO();
                dto.setLang(text.getLang());
                dto.setText(text.getText());
                texts.add(dto);
            }
        }
        return texts;
    }
}
