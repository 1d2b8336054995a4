package wallet.creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import app.parcel3.ParcelReader;

import wallet.payments.BundleRecord;
import wallet.payments.ListRecord;
import wallet.payments.TextRecord;
import wallet.payments.DetailRecord;
import wallet.payments.CodeRecord;
import wallet.payments.NoteRecord;
import wallet.payments.ShippingRecord;
import wallet.payments.PaymentMethodRecord;
import wallet.payments.TokenInfoRecord;
import wallet.payments.TokenRecord;
import wallet.payments.LocationRecord;

import wallet.settings.SettingsRecord;

import wallet.items.ItemRecord;
import wallet.items.CartRecord;
import wallet.items.MoneyRecord;
import wallet.items.OrderRecord;
import wallet.items.TaxRecord;
import wallet.items.TimestampRecord;
import wallet.items.OptionRecord;
import wallet.items.GroupRecord;

public final class ModelCreator implements Parcelable.Creator {
	public final int type;

	public ModelCreator(int type) {
		this.type = type;
	}

	@Override
	public Object[] newArray(int size) {
		switch (type) {
			case 0:
				return new ContactRecord[size];
			case 1:
				return new AddressRecord[size];
			case 2:
				return new PhoneRecord[size];
			case 3:
				return new EmailRecord[size];
			case 4:
				return new NameDetailsRecord[size];
			case 5:
				return new UrlRecord[size];
			case 6:
				return new NameRecord[size];
			case 7:
				return new CalendarRecord[size];
			case 8:
				return new WebsiteRecord[size];
			case 9:
				return new PersonRecord[size];
			case 10:
				return new SettingsRecord[size];
			case 11:
				return new CommonWalletObject[size];
			case 12:
				return new ItemRecord[size];
			case 13:
				return new CartRecord[size];
			case 14:
				return new MoneyRecord[size];
			case 15:
				return new OrderRecord[size];
			case 16:
				return new TaxRecord[size];
			case 17:
				return new TimestampRecord[size];
			case 18:
				return new OptionRecord[size];
			case 19:
				return new GroupRecord[size];
			case 20:
				return new ShippingRecord[size];
			case 21:
				return new PaymentMethodRecord[size];
			case 22:
				return new TokenInfoRecord[size];
			case 23:
				return new BundleRecord[size];
			case 24:
				return new CodeRecord[size];
			case 25:
				return new ListRecord[size];
			case 26:
				return new TextRecord[size];
			case 27:
				return new NoteRecord[size];
			case 28:
				return new DetailRecord[size];
			default:
				return new LocationRecord[size];
		}
	}

	@Override
	public Object createFromParcel(Parcel in) {
		String firstString = null, secondString = null, thirdString = null, fourthString = null, fifthString = null,
				sixthString = null, seventhString = null, eighthString = null, ninthString = null, tenthString = null,
				eleventhString = null, twelfthString = null, thirteenthString = null, fourteenthString = null;
		double firstDouble = 0, secondDouble = 0;
		int firstInt = 0, secondInt = 0;
		Bundle firstBundle = null, secondBundle = null;
		// the payment method's ninth field defaults to true when absent
		boolean firstFlag = false, secondFlag = false, thirdFlag = false, fourthFlag = true;
		long firstLong = 0, secondLong = 0;
		NameDetailsRecord nameDetails = null;
		TokenRecord token = null;
		LocationRecord location = null;
		UserAddress userAddress = null;
		PlaceRecord firstPlace = null;
		PlaceRecord secondPlace = null;
		CalendarRecord[] calendars = null;
		PhoneRecord[] phones = null;
		StringListRecord[] stringLists = null;
		String[] stringArray = null;
		TokenInfoRecord tokenInfo = null;
		OptionRecord primaryOption = null, secondaryOption = null;
		TimestampRecord timestamp = null;
		MoneyRecord money = null;
		ListRecord listRecord = null;
		ArrayList list = null;
		BundleRecord bundleRecord = null;
		TextRecord textRecord = null;
		byte[] data = null;

		switch (type) {
			case 0:
				int contactEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < contactEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							nameDetails = ParcelReader.readParcelable(in, field, NameDetailsRecord.CREATOR);
							break;
						case '\u0003':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							calendars = ParcelReader.readTypedArray(in, field, CalendarRecord.CREATOR);
							break;
						case '\u0006':
							phones = ParcelReader.readTypedArray(in, field, PhoneRecord.CREATOR);
							break;
						case '\u0007':
							stringArray = ParcelReader.readStringArray(in, field);
							break;
						case '\b':
							stringLists = ParcelReader.readTypedArray(in, field, StringListRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, contactEnd);
				ContactRecord contact = new ContactRecord();
				contact.name = nameDetails;
				contact.organization = firstString;
				contact.jobTitle = secondString;
				contact.calendars = calendars;
				contact.phones = phones;
				contact.tags = stringArray;
				contact.lists = stringLists;
				return contact;
			case 1:
				int addressEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < addressEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							firstPlace = ParcelReader.readParcelable(in, field, PlaceRecord.CREATOR);
							break;
						case '\b':
							secondPlace = ParcelReader.readParcelable(in, field, PlaceRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, addressEnd);
				AddressRecord addressRecord = new AddressRecord();
				addressRecord.formatted = firstString;
				addressRecord.city = secondString;
				addressRecord.state = thirdString;
				addressRecord.postalCode = fourthString;
				addressRecord.country = fifthString;
				addressRecord.location = firstPlace;
				addressRecord.viewport = secondPlace;
				return addressRecord;
			case 2:
				int phoneEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < phoneEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							thirdString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, phoneEnd);
				PhoneRecord phone = new PhoneRecord();
				phone.type = firstInt;
				phone.number = firstString;
				phone.extension = secondString;
				phone.label = thirdString;
				return phone;
			case 3:
				int emailEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < emailEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							sixthString = ParcelReader.readString(in, field);
							break;
						case '\b':
							seventhString = ParcelReader.readString(in, field);
							break;
						case '\t':
							eighthString = ParcelReader.readString(in, field);
							break;
						case '\n':
							ninthString = ParcelReader.readString(in, field);
							break;
						case '\u000b':
							tenthString = ParcelReader.readString(in, field);
							break;
						case '\f':
							eleventhString = ParcelReader.readString(in, field);
							break;
						case '\r':
							twelfthString = ParcelReader.readString(in, field);
							break;
						case '\u000e':
							thirteenthString = ParcelReader.readString(in, field);
							break;
						case '\u000f':
							fourteenthString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, emailEnd);
				EmailRecord email = new EmailRecord();
				email.address = firstString;
				email.label = secondString;
				email.type = thirdString;
				email.kind = fourthString;
				email.displayName = fifthString;
				email.givenName = sixthString;
				email.familyName = seventhString;
				email.middleName = eighthString;
				email.prefix = ninthString;
				email.suffix = tenthString;
				email.nickname = eleventhString;
				email.organization = twelfthString;
				email.department = thirteenthString;
				email.notes = fourteenthString;
				return email;
			case 4:
				int nameDetailsEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < nameDetailsEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							sixthString = ParcelReader.readString(in, field);
							break;
						case '\b':
							seventhString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, nameDetailsEnd);
				NameDetailsRecord nameDetailsRecord = new NameDetailsRecord();
				nameDetailsRecord.prefix = firstString;
				nameDetailsRecord.givenName = secondString;
				nameDetailsRecord.middleName = thirdString;
				nameDetailsRecord.familyName = fourthString;
				nameDetailsRecord.suffix = fifthString;
				nameDetailsRecord.nickname = sixthString;
				nameDetailsRecord.displayName = seventhString;
				return nameDetailsRecord;
			case 5:
				int urlEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < urlEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstDouble = ParcelReader.readDouble(in, field);
							break;
						case '\u0003':
							secondDouble = ParcelReader.readDouble(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, urlEnd);
				UrlRecord url = new UrlRecord();
				url.first = firstDouble;
				url.second = secondDouble;
				return url;
			case 6:
				int nameEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < nameEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, nameEnd);
				NameRecord nameRecord = new NameRecord();
				nameRecord.firstName = firstString;
				nameRecord.lastName = secondString;
				return nameRecord;
			case 7:
				int calendarEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < calendarEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, calendarEnd);
				CalendarRecord calendar = new CalendarRecord();
				calendar.count = firstInt;
				calendar.name = firstString;
				return calendar;
			case 8:
				int websiteEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < websiteEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							firstInt = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, websiteEnd);
				WebsiteRecord website = new WebsiteRecord();
				website.url = firstString;
				website.label = secondString;
				website.type = firstInt;
				return website;
			case 9:
				int personEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < personEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, personEnd);
				PersonRecord person = new PersonRecord();
				person.name = firstString;
				person.title = secondString;
				return person;
			case 10:
				int settingsEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < settingsEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\u0004':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\b':
							sixthString = ParcelReader.readString(in, field);
							break;
						case '\t':
							seventhString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, settingsEnd);
				SettingsRecord settings = new SettingsRecord();
				settings.id = firstString;
				settings.count = firstInt;
				settings.enabled = firstFlag;
				settings.name = secondString;
				settings.description = thirdString;
				settings.url = fourthString;
				settings.color = fifthString;
				settings.icon = sixthString;
				settings.note = seventhString;
				return settings;
			case 11:
				int walletEnd = ParcelReader.readHeader(in);
				ArrayList<GroupRecord> groups = new ArrayList<>();
				ArrayList<LatLng> locations = new ArrayList<>();
				ArrayList<CartRecord> carts = new ArrayList<>();
				ArrayList<OptionRecord> options = new ArrayList<>();
				ArrayList<TaxRecord> taxes = new ArrayList<>();
				ArrayList<OptionRecord> moreOptions = new ArrayList<>();
				while (in.dataPosition() < walletEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							sixthString = ParcelReader.readString(in, field);
							break;
						case '\b':
							seventhString = ParcelReader.readString(in, field);
							break;
						case '\t':
							eighthString = ParcelReader.readString(in, field);
							break;
						case '\n':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u000b':
							groups = ParcelReader.readTypedList(in, field, GroupRecord.CREATOR);
							break;
						case '\f':
							timestamp = ParcelReader.readParcelable(in, field, TimestampRecord.CREATOR);
							break;
						case '\r':
							locations = ParcelReader.readTypedList(in, field, LatLng.CREATOR);
							break;
						case '\u000e':
							ninthString = ParcelReader.readString(in, field);
							break;
						case '\u000f':
							tenthString = ParcelReader.readString(in, field);
							break;
						case '\u0010':
							carts = ParcelReader.readTypedList(in, field, CartRecord.CREATOR);
							break;
						case '\u0011':
							firstFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\u0012':
							options = ParcelReader.readTypedList(in, field, OptionRecord.CREATOR);
							break;
						case '\u0013':
							taxes = ParcelReader.readTypedList(in, field, TaxRecord.CREATOR);
							break;
						case '\u0014':
							moreOptions = ParcelReader.readTypedList(in, field, OptionRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, walletEnd);
				return new CommonWalletObject(firstString, secondString, thirdString, fourthString, fifthString,
						sixthString, seventhString, eighthString, firstInt, groups, timestamp, locations, ninthString,
						tenthString, carts, firstFlag, options, taxes, moreOptions);
			case 12:
				int itemEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < itemEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, itemEnd);
				ItemRecord item = new ItemRecord();
				item.name = firstString;
				item.description = secondString;
				return item;
			case 13:
				int cartEnd = ParcelReader.readHeader(in);
				ArrayList<ItemRecord> items = new ArrayList<>();
				while (in.dataPosition() < cartEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							items = ParcelReader.readTypedList(in, field, ItemRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, cartEnd);
				return new CartRecord(firstString, secondString, items);
			case 14:
				int code = -1;
				int moneyEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < moneyEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							firstDouble = ParcelReader.readDouble(in, field);
							break;
						case '\u0005':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							firstLong = ParcelReader.readLong(in, field);
							break;
						case '\u0007':
							code = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, moneyEnd);
				MoneyRecord moneyRecord = new MoneyRecord();
				moneyRecord.count = firstInt;
				moneyRecord.currency = firstString;
				moneyRecord.rate = firstDouble;
				moneyRecord.symbol = secondString;
				moneyRecord.amountMicros = firstLong;
				moneyRecord.code = code;
				return moneyRecord;
			case 15:
				int orderEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < orderEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							money = ParcelReader.readParcelable(in, field, MoneyRecord.CREATOR);
							break;
						case '\u0005':
							timestamp = ParcelReader.readParcelable(in, field, TimestampRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, orderEnd);
				OrderRecord order = new OrderRecord();
				order.id = firstString;
				order.total = money;
				order.date = timestamp;
				return order;
			case 16:
				int taxEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < taxEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, taxEnd);
				TaxRecord tax = new TaxRecord();
				tax.id = firstString;
				tax.name = secondString;
				return tax;
			case 17:
				int timestampEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < timestampEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstLong = ParcelReader.readLong(in, field);
							break;
						case '\u0003':
							secondLong = ParcelReader.readLong(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, timestampEnd);
				TimestampRecord timestampRecord = new TimestampRecord();
				timestampRecord.start = firstLong;
				timestampRecord.end = secondLong;
				return timestampRecord;
			case 18:
				int optionEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < optionEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, optionEnd);
				OptionRecord option = new OptionRecord();
				option.id = firstString;
				option.label = secondString;
				return option;
			case 19:
				int groupEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < groupEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							timestamp = ParcelReader.readParcelable(in, field, TimestampRecord.CREATOR);
							break;
						case '\u0005':
							primaryOption = ParcelReader.readParcelable(in, field, OptionRecord.CREATOR);
							break;
						case '\u0006':
							secondaryOption = ParcelReader.readParcelable(in, field, OptionRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, groupEnd);
				GroupRecord group = new GroupRecord();
				group.id = firstString;
				group.name = secondString;
				group.timestamp = timestamp;
				group.primary = primaryOption;
				group.secondary = secondaryOption;
				return group;
			case 20:
				int shippingEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < shippingEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0002':
							location = ParcelReader.readParcelable(in, field, LocationRecord.CREATOR);
							break;
						case '\u0003':
							userAddress = ParcelReader.readParcelable(in, field, UserAddress.CREATOR);
							break;
						case '\u0004':
							tokenInfo = ParcelReader.readParcelable(in, field, TokenInfoRecord.CREATOR);
							break;
						case '\u0005':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							firstBundle = ParcelReader.readBundle(in, field);
							break;
						case '\u0007':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\b':
							secondBundle = ParcelReader.readBundle(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, shippingEnd);
				ShippingRecord shipping = new ShippingRecord();
				shipping.id = firstString;
				shipping.location = location;
				shipping.address = userAddress;
				shipping.token = tokenInfo;
				shipping.name = secondString;
				shipping.extras = firstBundle;
				shipping.phone = thirdString;
				shipping.options = secondBundle;
				return shipping;
			case 21:
				int paymentMethodEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < paymentMethodEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							firstFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\u0002':
							secondFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\u0003':
							token = ParcelReader.readParcelable(in, field, TokenRecord.CREATOR);
							break;
						case '\u0004':
							thirdFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\u0005':
							listRecord = ParcelReader.readParcelable(in, field, ListRecord.CREATOR);
							break;
						case '\u0006':
							list = ParcelReader.readIntegerList(in, field);
							break;
						case '\u0007':
							bundleRecord = ParcelReader.readParcelable(in, field, BundleRecord.CREATOR);
							break;
						case '\b':
							textRecord = ParcelReader.readParcelable(in, field, TextRecord.CREATOR);
							break;
						case '\t':
							fourthFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\n':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u000b':
							secondBundle = ParcelReader.readBundle(in, field);
							break;
						case '\f':
							data = ParcelReader.readByteArray(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, paymentMethodEnd);
				PaymentMethodRecord paymentMethod = new PaymentMethodRecord();
				paymentMethod.enabled = firstFlag;
				paymentMethod.primary = secondFlag;
				paymentMethod.token = token;
				paymentMethod.expired = thirdFlag;
				paymentMethod.records = listRecord;
				paymentMethod.items = list;
				paymentMethod.bundleRecord = bundleRecord;
				paymentMethod.textRecord = textRecord;
				paymentMethod.valid = fourthFlag;
				paymentMethod.description = secondString;
				paymentMethod.data = data;
				paymentMethod.extras = secondBundle;
				return paymentMethod;
			case 22:
				int tokenInfoEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < tokenInfoEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, tokenInfoEnd);
				TokenInfoRecord tokenInfoRecord = new TokenInfoRecord();
				tokenInfoRecord.kind = firstInt;
				tokenInfoRecord.value = firstString;
				return tokenInfoRecord;
			case 23:
				int bundleEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < bundleEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0003':
							firstBundle = ParcelReader.readBundle(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, bundleEnd);
				return new BundleRecord(firstInt, firstBundle);
			case 24:
				int codeEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < codeEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0005':
							secondInt = ParcelReader.readInt(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, codeEnd);
				return new CodeRecord(firstString, secondString, firstInt, secondInt);
			case 25:
				int listEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < listEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							list = ParcelReader.readStringList(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, listEnd);
				ListRecord resultList = new ListRecord();
				resultList.items = list;
				return resultList;
			case 26:
				int textEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < textEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, textEnd);
				TextRecord text = new TextRecord();
				text.code = firstInt;
				text.text = firstString;
				text.label = secondString;
				return text;
			case 27:
				int noteEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < noteEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							firstBundle = ParcelReader.readBundle(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, noteEnd);
				NoteRecord note = new NoteRecord();
				note.text = firstString;
				note.extras = firstBundle;
				return note;
			case 28:
				int detailEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < detailEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0002':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0005':
							fourthString = ParcelReader.readString(in, field);
							break;
						case '\u0006':
							fifthString = ParcelReader.readString(in, field);
							break;
						case '\u0007':
							sixthString = ParcelReader.readString(in, field);
							break;
						case '\b':
							seventhString = ParcelReader.readString(in, field);
							break;
						case '\t':
							eighthString = ParcelReader.readString(in, field);
							break;
						case '\n':
							ninthString = ParcelReader.readString(in, field);
							break;
						case '\u000b':
							firstFlag = ParcelReader.readBoolean(in, field);
							break;
						case '\f':
							tenthString = ParcelReader.readString(in, field);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, detailEnd);
				DetailRecord detail = new DetailRecord();
				detail.id = firstString;
				detail.name = secondString;
				detail.street = thirdString;
				detail.city = fourthString;
				detail.state = fifthString;
				detail.postalCode = sixthString;
				detail.country = seventhString;
				detail.phone = eighthString;
				detail.email = ninthString;
				detail.verified = firstFlag;
				detail.note = tenthString;
				return detail;
			default:
				int locationEnd = ParcelReader.readHeader(in);
				while (in.dataPosition() < locationEnd) {
					int field = in.readInt();
					switch ((char) field) {
						case '\u0001':
							firstString = ParcelReader.readString(in, field);
							break;
						case '\u0002':
							secondString = ParcelReader.readString(in, field);
							break;
						case '\u0003':
							thirdString = ParcelReader.readString(in, field);
							break;
						case '\u0004':
							firstInt = ParcelReader.readInt(in, field);
							break;
						case '\u0005':
							userAddress = ParcelReader.readParcelable(in, field, UserAddress.CREATOR);
							break;
						default:
							ParcelReader.skipField(in, field);
							break;
					}
				}
				ParcelReader.ensureAtEnd(in, locationEnd);
				LocationRecord locationRecord = new LocationRecord();
				locationRecord.name = firstString;
				locationRecord.street = secondString;
				locationRecord.city = thirdString;
				locationRecord.type = firstInt;
				locationRecord.address = userAddress;
				return locationRecord;
		}
	}
}
