# Stand-in for the app's servers (not the real service): the network data set and the answers computed from it.
# Wire keys are the app's response classes' @SerializedNames.
import datetime
import json
import math
import os
import re
from zoneinfo import ZoneInfo

HERE = os.path.dirname(os.path.abspath(__file__))
CATEGORIES_XML = os.path.join(HERE, '..', '..', 'src', 'main', 'res', 'values', 'categories.xml')
POI, BOARDING_POSITION, ADDRESS, STOP_PLACE = 0, 1, 3, 4          # PointType codes
LEVEL = {POI: 1, BOARDING_POSITION: 2, ADDRESS: 3, STOP_PLACE: 4}  # PointType levels
ZONE = ZoneInfo('Europe/Paris')                                    # the app's zone (DateConfig)


def now():
    """The server clock, in the app's zone (naive); tests replace it."""
    return datetime.datetime.now(ZONE).replace(tzinfo=None)


def minutes_of(dt):
    return dt.hour * 60 + dt.minute


def hhmm(text):
    h, m = text.split(':')
    return int(h) * 60 + int(m)


def distance(lat1, lon1, lat2, lon2):
    """Metres between two coordinates (haversine)."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 2 * 6371000 * math.asin(math.sqrt(a))


def bearing(lat1, lon1, lat2, lon2):
    p1, p2, dl = math.radians(lat1), math.radians(lat2), math.radians(lon2 - lon1)
    y = math.sin(dl) * math.cos(p2)
    x = math.cos(p1) * math.sin(p2) - math.sin(p1) * math.cos(p2) * math.cos(dl)
    return (math.degrees(math.atan2(y, x)) + 360) % 360


def parse_date(text, default=None):
    """Reads the date forms the app sends: /Date(ms+0100)/, dd/MM/yyyy HH:mm:ss, ISO-8601; else `default` (the clock)."""
    if text:
        m = re.match(r'/Date\((-?\d+)', text)
        if m:
            return datetime.datetime.fromtimestamp(int(m.group(1)) / 1000, ZONE).replace(tzinfo=None)
        for pattern in ('%d/%m/%Y %H:%M:%S', '%d/%m/%Y %H:%M', '%Y-%m-%dT%H:%M:%S', '%Y-%m-%dT%H:%M', '%Y-%m-%d %H:%M:%S',
                        '%Y-%m-%d', '%d/%m/%Y'):
            try:
                return datetime.datetime.strptime(text[:19].replace('Z', ''), pattern)
            except ValueError:
                pass
    return default or now()


def fmt_date(dt):
    return dt.strftime('%d/%m/%Y %H:%M:%S')


def ms_date(dt):
    """The /Date(ms+hhmm)/ form of a time of the app's zone, with that zone's offset then."""
    dt = dt.replace(tzinfo=ZONE)
    return '/Date(%d%s)/' % (int(dt.timestamp() * 1000), dt.strftime('%z'))


def iso_duration(seconds):
    seconds = int(round(seconds))
    return 'PT%dH%dM%dS' % (seconds // 3600, seconds % 3600 // 60, seconds % 60)


def categories():
    """Category name -> id, from the app's own table."""
    with open(CATEGORIES_XML, encoding='utf-8') as f:
        return {m.group(1).lstrip('_'): int(m.group(2))
                for m in re.finditer(r'name="category_id__([a-z_]+)">(\d+)<', f.read())}



def mode_code(name):
    """TransportModeType code of a mode name, as trip sections and direct trips carry it: CAR_POOL -> CarPool."""
    return ''.join(w.capitalize() for w in name.split('_'))

class Network:
    def __init__(self, data_dir=os.path.join(HERE, 'data')):
        with open(os.path.join(data_dir, 'network.json'), encoding='utf-8') as f:
            net = json.load(f)
        with open(os.path.join(data_dir, 'places.json'), encoding='utf-8') as f:
            self.places = json.load(f)
        with open(os.path.join(data_dir, 'appsettings.json'), encoding='utf-8') as f:
            self.settings_text = f.read()
        self.category = categories()
        self.operators = {o['id']: o for o in net['operators']}
        self.stops = {s['id']: dict(s, kind='stop', type=STOP_PLACE, categoryId=0) for s in net['stops']}
        self.modes = net['transportModes']            # TransportModeType codes
        self.lines = {l['id']: dict(l, modeId=self.modes[l['mode']], modeCode=mode_code(l['mode'])) for l in net['lines']}
        self.journeys = []                     # one day's vehicle journeys, minutes after midnight
        for line in self.lines.values():
            for direction in (1, 2):
                stops, mins = self.route(line, direction)
                index = 0
                for start, end, headway in line['service']:
                    t = hhmm(start)
                    while t < hhmm(end):
                        index += 1
                        self.journeys.append({'id': line['id'] * 100000 + direction * 10000 + index, 'line': line,
                                              'direction': direction, 'stops': stops, 'times': [t + m for m in mins]})
                        t += headway
        self.journey_by_id = {j['id']: j for j in self.journeys}
        self.points = {}                       # every trip point the app can see, by id
        for s in self.stops.values():
            self.points[s['id']] = s
        for p in self.places['pois']:
            self.points[p['id']] = dict(p, kind='poi', type=POI, categoryId=self.category.get(p['category'], 0))
        for b in self.places['bikeStations']:
            self.points[b['id']] = dict(b, kind='bike', type=POI, locality='Ixville', categoryId=self.category['cycle_park'])
        for c in self.places['carParks']:
            self.points[c['id']] = dict(c, kind='park', type=POI, locality='Ixville', categoryId=self.category[c['category']])
        for r in self.places['roads']:
            lat, lon = [(a + b) / 2 for a, b in zip(r['from'], r['to'])]
            self.points[r['id']] = dict(r, kind='address', type=ADDRESS, lat=lat, lon=lon, number='0',
                                        categoryId=self.category['road'])

    # --- lines and timetables ---
    @staticmethod
    def route(line, direction):
        if direction == 1:
            return list(line['stops']), list(line['minutes'])
        total = line['minutes'][-1]
        return line['stops'][::-1], [total - m for m in line['minutes'][::-1]]

    def direction_name(self, line, direction):
        return self.stops[self.route(line, direction)[0][-1]]['name']

    def lines_at(self, stop_id):
        return [l for l in self.lines.values() if stop_id in l['stops']]

    def passages(self, stop_id, line_id=None, direction=None, after=None, count=None, day=None):
        """(minutes, journey, order) at a stop, sorted; `after` in minutes of `day`; the next day follows (+1440)."""
        out = []
        for shift in (0, 1440):
            for j in self.journeys:
                if stop_id in j['stops'] and (line_id is None or j['line']['id'] == line_id) \
                        and (direction is None or j['direction'] == direction):
                    order = j['stops'].index(stop_id)
                    t = j['times'][order] + shift
                    if after is None or t >= after:
                        out.append((t, j, order))
            if after is None:
                break
        out.sort(key=lambda p: p[0])
        return out[:count] if count else out

    def passing_time(self, j, order, t=None):
        t = j['times'][order] if t is None else t
        last = order == len(j['stops']) - 1
        return {'StopId': j['stops'][order], 'VehicleJourneyId': j['id'], 'LineId': j['line']['id'],
                'StopOrder': order + 1, 'TheoreticalDeparture': None if last else t, 'TheoreticalArrival': t,
                'DepartureTime': t, 'ArrivalTime': t,
                'Restriction': 'EntryNotAllowed' if last else ('ExitNotAllowed' if order == 0 else 'None')}

    def vehicle_position(self, j, minute):
        """Where journey j is at `minute` (float): (lat, lon, bearing), or None when it doesn't run then."""
        times, stops = j['times'], [self.stops[s] for s in j['stops']]
        if not times[0] <= minute <= times[-1]:
            return None
        for k in range(len(times) - 1):
            if times[k] <= minute <= times[k + 1]:
                a, b = stops[k], stops[k + 1]
                f = (minute - times[k]) / max(1, times[k + 1] - times[k])
                return (a['lat'] + f * (b['lat'] - a['lat']), a['lon'] + f * (b['lon'] - a['lon']),
                        bearing(a['lat'], a['lon'], b['lat'], b['lon']))
        return None

    # --- JSON of lines ---
    def operator_json(self, line):
        o = self.operators[line['operator']]
        return {'Id': o['id'], 'Name': o['name'], 'Code': o['code']}

    def line_json(self, line):
        return {'Id': line['id'], 'Number': line['number'], 'ShortName': line['number'], 'LongName': line['name'],
                'Color': line['color'], 'Style': {'TextColor': line['textColor']}, 'Operator': self.operator_json(line),
                'Directions': [{'Direction': d, 'Name': self.direction_name(line, d)} for d in (1, 2)],
                'TransportModeId': str(line['modeId']), 'Accessibility': accessibility(line['accessible']), 'Favorite': False}

    def shape_wkt(self, line, direction):
        stops = self.route(line, direction)[0]
        return 'LINESTRING(%s)' % ', '.join('%f %f' % (self.stops[s]['lon'], self.stops[s]['lat']) for s in stops)

    # --- JSON of trip points ---
    def trip_point_json(self, p):
        """TripPointResponse (PointType as level)."""
        out = {'Id': p['id'], 'Name': p['name'], 'Latitude': p['lat'], 'Longitude': p['lon'], 'PointType': LEVEL[p['type']],
               'StreetNumber': p.get('number', '0'), 'Locality': {'Name': p.get('locality', '')},
               'CategoryId': p['categoryId'], 'PublicAttributes': self.attribute_map(p)}
        if p['kind'] == 'stop':
            lines = self.lines_at(p['id'])
            out.update({'Stop': {'Id': p['id'], 'Name': p['name']}, 'TransportMode': str(lines[0]['modeId']) if lines else None,
                        'Amenities': [amenities(lines)], 'Accessibility': accessibility(all(l['accessible'] for l in lines))})
        elif p.get('stop'):
            out['Stop'] = {'Id': p['stop'], 'Name': self.stops[p['stop']]['name']}
        return out

    def attribute_map(self, p):
        """PublicAttributes of a TripPointResponse: the app's keys, with the labels that the by-id answer's names get."""
        names = {'CAPACITY': ('greenPCapacity', 'Capacité'), 'RATE': ('greenPFare', 'Tarif')}
        return {names[a['Name']][0]: {'label': names[a['Name']][1], 'value': a['Value']} for a in self.attributes(p)}

    def attributes(self, p):
        """PublicAttributes of the by-id and with-data answers: a list of {Name, Value}."""
        attrs = []
        if p['kind'] == 'park':
            attrs.append({'Name': 'CAPACITY', 'Value': str(p['total'])})
            if p.get('rate'):
                attrs.append({'Name': 'RATE', 'Value': p['rate']})
        return attrs

    def point_with_data_json(self, p, at=None):
        """TripPointResponseWithData (PointType as code), with live data: bikes, places, next passing times."""
        out = {'Id': p['id'], 'Name': p['name'], 'Latitude': p['lat'], 'Longitude': p['lon'],
               'LocalityName': p.get('locality', ''), 'PointType': p['type'], 'CategoryId': p['categoryId'],
               'PublicAttributes': self.attributes(p)}
        if p['kind'] == 'bike':
            out['BikeStation'] = {'AvailableBikes': p['bikes'], 'AvailableDocks': p['docks'], 'Status': p['status']}
        if p['kind'] == 'park':
            out['Parking'] = {'AvailablePlaces': p['places'], 'TotalPlaces': p['total'], 'Status': p['status']}
        if p['kind'] == 'stop':
            out['Stop'] = self.stop_data_json(p, at or now())
        return out

    def stop_data_json(self, stop, at, count=2):
        lines = []
        for order, line in enumerate(self.lines_at(stop['id'])):
            directions = []
            for d in (1, 2):
                stops = self.route(line, d)[0]
                if stops[-1] == stop['id']:
                    continue                       # no departure towards the stop itself
                nexts = self.passages(stop['id'], line['id'], d, after=minutes_of(at), count=count)
                directions.append({'Direction': d, 'DirectionName': self.direction_name(line, d),
                                   'Destination': {'Id': stops[-1]},
                                   'NextPassingTimes': [self.passing_time(j, o, t) for t, j, o in nexts]})
            lines.append({'LineId': line['id'], 'LineName': line['name'], 'LineCode': line['number'], 'Color': line['color'],
                          'TextColor': line['textColor'], 'TransportMode': line['modeId'], 'Order': order + 1,
                          'Network': self.operators[line['operator']]['name'], 'Directions': directions})
        at_stop = self.lines_at(stop['id'])
        return {'Id': stop['id'], 'Name': stop['name'], 'Latitude': stop['lat'], 'Longitude': stop['lon'],
                'TransportMode': lines[0]['TransportMode'] if lines else 0, 'Code': stop['code'], 'Amenities': [amenities(at_stop)],
                'Accessibility': accessibility(all(l['accessible'] for l in at_stop)), 'Lines': lines}

    def around(self, lat, lon, meters, categories=None):
        """Points within `meters` of (lat, lon), nearest first; `categories` (ids) keeps only the stops and those."""
        found = []
        for p in self.points.values():
            if p['kind'] == 'address' or (categories and p['categoryId'] not in categories and p['kind'] != 'stop'):
                continue
            d = distance(lat, lon, p['lat'], p['lon'])
            if d <= meters:
                found.append((d, p))
        return [p for d, p in sorted(found, key=lambda x: x[0])]

    def search(self, keywords, lat=None, lon=None, types=None):
        """Points whose name (or locality) holds every keyword; addresses take a leading street number."""
        words = [w for w in re.split(r'[\s,]+', fold(keywords or '')) if w]
        number = words.pop(0) if words and words[0].isdigit() else None
        found = []
        for p in self.points.values():
            text = fold(p['name'] + ' ' + p.get('locality', ''))
            if not words or not all(w in text for w in words) or (types and LEVEL[p['type']] not in types
                                                                  and p['type'] not in types):
                continue
            if p['kind'] == 'address' and number:
                p = self.address(p, int(number))
            elif number:
                continue
            found.append(p)
        if lat is not None:
            found.sort(key=lambda p: distance(lat, lon, p['lat'], p['lon']))
        return found

    @staticmethod
    def address(road, number):
        lo, hi = road['numbers']
        f = min(1, max(0, (number - lo) / max(1, hi - lo)))
        return dict(road, number=str(number), name='%d %s' % (number, road['name']),
                    lat=road['from'][0] + f * (road['to'][0] - road['from'][0]),
                    lon=road['from'][1] + f * (road['to'][1] - road['from'][1]))

    def nearest_road(self, lat, lon):
        """The road and street number nearest to a coordinate (projection on each road's segment)."""
        best = None
        for r in (p for p in self.points.values() if p['kind'] == 'address'):
            (alat, alon), (blat, blon) = r['from'], r['to']
            dx, dy = blon - alon, blat - alat
            f = min(1, max(0, ((lon - alon) * dx + (lat - alat) * dy) / (dx * dx + dy * dy)))
            d = distance(lat, lon, alat + f * dy, alon + f * dx)
            if best is None or d < best[0]:
                best = (d, self.address(r, round(r['numbers'][0] + f * (r['numbers'][1] - r['numbers'][0]))))
        return best[1]


def accessibility(accessible):
    """AccessibilityResponse."""
    return {'DisabledAccess': int(accessible), 'BlindAccess': 0, 'DeafAccess': 0, 'MentalIllnessAccess': 0}


def amenities(lines):
    """AmenitiesResponse (flags 0/1) of the lines that serve a stop or run a journey."""
    return {'BikeAccess': int(any(l['bikes'] for l in lines)), 'WheelChairAccess': int(bool(lines) and all(l['accessible'] for l in lines)),
            'Wifi': 0, 'AirConditioning': 0}


def fold(text):
    """Lower case without accents, for keyword matching."""
    import unicodedata
    return ''.join(c for c in unicodedata.normalize('NFD', text.lower()) if unicodedata.category(c) != 'Mn')
