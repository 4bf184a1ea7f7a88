package cz.zenrorio.sportnectcities.graphql;

import b.a.a.f.b_2;
import b.a.a.f.c_2;
import b.a.a.f.d_2;
import b.a.a.f.u.g_2;

import java.io.IOException;
import java.util.List;

/**
 * Immutable input value; the Builder is the only public way to create one, because the constructor
 * is package-private.
 */
public final class ContactsInput implements d_2 {
  private final List<String> emails;

  private final String name;

  private final List<String> phoneNumbers;

  ContactsInput(List<String> emails, String name, List<String> phoneNumbers) {
    this.emails = emails;
    this.name = name;
    this.phoneNumbers = phoneNumbers;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public b_2 a() {
    // Writes the fields in a fixed order: emails, then name, then phoneNumbers.
    return new b_2() {
      @Override
      public void a(c_2 writer) throws IOException {
        writer.b("emails", new c_2.b_2() {
          @Override
          public void a(c_2.a_2 listItemWriter) throws IOException {
            // List items are written one by one in list order. An empty list gives an empty list,
            // not an omitted field.
            for (final String $item : emails) {
              listItemWriter.b($item);
            }
          }
        });
        writer.c("name", name);
        writer.b("phoneNumbers", new c_2.b_2() {
          @Override
          public void a(c_2.a_2 listItemWriter) throws IOException {
            for (final String $item : phoneNumbers) {
              listItemWriter.b($item);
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
      // All three fields are required. build() fails before construction if any is still null, so
      // an instance never holds a null field.
      g_2.b(emails, "emails == null");
      g_2.b(name, "name == null");
      g_2.b(phoneNumbers, "phoneNumbers == null");
      // The lists are stored as given, so later changes to them show up when the input is written.
      return new ContactsInput(emails, name, phoneNumbers);
    }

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
