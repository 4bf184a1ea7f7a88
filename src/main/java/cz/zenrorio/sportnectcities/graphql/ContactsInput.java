/*
 * Immutable GraphQL input value holding a contact's emails, name and phone numbers, serialized
 * through Apollo's InputFieldMarshaller. Callers outside the package can get instances only
 * through Builder, whose build rejects a null for any of the three fields. marshal then writes
 * emails, name and phoneNumbers in that order, with each list element written as a string.
 */
package cz.zenrorio.sportnectcities.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ContactsInput implements InputType {
  private final List<String> emails;

  private final String name;

  private final List<String> phoneNumbers;

  /**
   * Keeps the references it is given without copying, so later changes to a caller's list appear
   * the next time the input is marshalled.
   */
  ContactsInput(List<String> emails, String name, List<String> phoneNumbers) {
    this.emails = emails;
    this.name = name;
    this.phoneNumbers = phoneNumbers;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("emails", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are read when marshal runs, not when the input is built.
            for (final String $item : emails) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("name", name);
        writer.writeList("phoneNumbers", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (final String $item : phoneNumbers) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  public static final class Builder {
    private List<String> emails;

    private String name;

    private List<String> phoneNumbers;

    Builder() {
    }

    public ContactsInput build() {
      // All three fields are required; if a setter was never called, build throws here with the
      // named message before any object is created.
      Utils.checkNotNull(emails, "emails == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(phoneNumbers, "phoneNumbers == null");
      return new ContactsInput(emails, name, phoneNumbers);
    }

    /**
     * Each setter overwrites any earlier value and returns the same builder, so calls can be
     * chained.
     */
    public Builder setEmails(List<String> emails) {
      this.emails = emails;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setPhoneNumbers(List<String> phoneNumbers) {
      this.phoneNumbers = phoneNumbers;
      return this;
    }
  }
}
